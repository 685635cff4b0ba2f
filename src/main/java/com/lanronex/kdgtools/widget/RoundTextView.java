/*
 * Text view that sets its own background: a white fill, a 2 px blue border and 12 dp corners.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角背景的 TextView
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setStroke(2, 0xFF3F8CF0);
        // The radius scales with density, so it is 36 px on a 3x screen, while the stroke stays 2
        // raw pixels. Because this runs after super, it replaces any background given in XML.
        background.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
