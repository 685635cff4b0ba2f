/*
 * Takes the picture selector's final selection, fills in a missing width or height for image items
 * by reading the file at its path, and then swaps the grid adapter's whole list for the selection
 * on the UI thread. Size filling runs on the calling thread, before the UI post, so the grid only
 * ever sees items whose sizes are already fixed. Cancelling only writes a log line and leaves the
 * grid as it was.
 */
package com.lanronex.kdgtools.pictureselector.listener;

import android.app.Activity;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lanronex.kdgtools.adapter.GridImageAdapter;

import java.util.ArrayList;

/**
 * 选图完成：补齐缺少的宽高，再用结果替换九宫格里的图片
 */
public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

    private final Activity activity;
    private final GridImageAdapter adapter;

    public MeOnResultCallbackListener(Activity activity, GridImageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Only image items are measured, and only when either side is zero; other media keep
            // whatever sizes they came with.
            if ((media.getWidth() == 0 || media.getHeight() == 0) && PictureMimeType.isHasImage(media.getMimeType())) {
                MediaExtraInfo info = MediaUtils.getImageSize(activity, media.getPath());
                media.setWidth(info.getWidth());
                media.setHeight(info.getHeight());
            }
        }
        // 选择器已带回全部已选图片，所以整体替换
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.getData().clear();
                // The same media objects are shared with the grid, so size changes made above are
                // visible there.
                adapter.getData().addAll(result);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCancel() {
        Log.i("cs", "PictureSelector Cancel");
    }
}
