/*
 * Subclass of the picture selector's preview bottom bar with no added behaviour; it has only the
 * two-argument constructor used for inflation from XML.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

/**
 * 自定义预览页的底部栏（ps_custom_fragment_preview）
 */
public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
