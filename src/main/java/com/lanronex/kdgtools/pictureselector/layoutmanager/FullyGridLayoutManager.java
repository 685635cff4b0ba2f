/*
 * Passes all four constructor arguments straight to GridLayoutManager and overrides nothing. Span
 * count, orientation and reverse order all come from the caller.
 */
package com.lanronex.kdgtools.pictureselector.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的图片网格：RecyclerView 的自动测量会量出全部行，网格整个显示
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
