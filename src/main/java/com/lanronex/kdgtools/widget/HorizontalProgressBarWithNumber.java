/*
 * Horizontal ProgressBar that draws its progress value followed by a percent sign, centred over
 * the bar, after the normal drawing.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条，中间显示百分比
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute gives the bar its horizontal look without a style
        // in XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is drawn after super so it lies on top of the bar. A baseline at (height −
        // ascent − descent) / 2 centres the glyphs vertically. The number is the raw progress, so
        // it reads as a percent only when max is 100.
        canvas.drawText(getProgress() + "%", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
