/*
 * Keeps the grid in step with the selector's external preview: deleting an item in the preview
 * removes the same position from the grid adapter and redraws the grid.
 */
package com.lanronex.kdgtools.pictureselector.listener;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lanronex.kdgtools.adapter.GridImageAdapter;

/**
 * 预览里删除一张图，九宫格同步删除
 */
public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

    private final GridImageAdapter adapter;

    public MyExternalPreviewEventListener(GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPreviewDelete(int position) {
        // The preview position is used directly as the adapter index, so the preview and the grid
        // must list the same items in the same order.
        adapter.remove(position);
        // 删到上限以下时“添加”格会重新出现，整体刷新
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
