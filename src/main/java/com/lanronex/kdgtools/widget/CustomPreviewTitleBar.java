/*
 * Subclass of the picture selector's preview title bar that adds no behaviour and provides only
 * the XML-inflation constructor.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * 自定义预览页的标题栏（ps_custom_fragment_preview）
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
