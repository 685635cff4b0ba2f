/*
 * Image view that scales itself with two-finger pinches and keeps the total scale between 1 and 4.
 * Every touch goes to the gesture detector, and its callback applies the running scale to the
 * whole view.
 */
package com.lanronex.kdgtools.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的图片（1 到 4 倍）
 */
public class PinchImageView extends AppCompatImageView {
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Each step multiplies the running scale by the gesture's factor and then clamps
                // it. At 3.5, a factor of 1.2 would give 4.2, which is held at 4.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Events with more than one pointer are consumed here. Single-finger events go to normal
        // handling such as clicks.
        return event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
