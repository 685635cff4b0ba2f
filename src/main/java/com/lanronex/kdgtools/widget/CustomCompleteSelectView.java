/*
 * Completion button from the picture selector library whose inflateLayout override inflates
 * ps_custom_complete_selected_layout instead of the library's own layout.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.luck.picture.lib.widget.CompleteSelectView;
import com.lanronex.kdgtools.R;

/**
 * 自定义预览页的“完成”按钮，使用 ps_custom_complete_selected_layout
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateLayout() {
        // With attachToRoot true, the layout's views become children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);
    }
}
