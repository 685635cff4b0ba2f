/*
 * Custom view that draws a download bar: a light background, a blue fill proportional to progress
 * out of 100, and the whole-number percent centred on top. setProgress stores the value and
 * invalidates the view, which leads to onDraw using it.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：按进度填充，中间显示百分比
 */
public class FlikerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Multiplying by scaledDensity makes 14 act as 14sp, so the text follows the user's font
        // scale.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        // Values above 100 are capped at 100; values below zero are kept as given.
        this.progress = Math.min(progress, 100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFE8F1FD);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFF3F8CF0);
        // The fill width is width × progress / 100. For example, a 300 px view at 40 gets a 120 px
        // fill.
        canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), paint);
        paint.setColor(0xFF333333);
        // Subtracting half of descent plus ascent centres the glyphs vertically. The int cast
        // drops the fraction, so 99.9 shows "99%".
        canvas.drawText((int) progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
