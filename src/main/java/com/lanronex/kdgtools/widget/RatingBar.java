/*
 * Subclass of the platform RatingBar that adds only the XML-inflation constructor, so it behaves
 * exactly like its parent.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评分用的星级条（layout_score），界面按 android.widget.RatingBar 读取分数
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
