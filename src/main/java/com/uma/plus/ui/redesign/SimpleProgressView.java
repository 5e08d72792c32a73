/*
 * Draws an accent-coloured bar from the left edge whose width is the stored progress times the
 * view's width. setProgress clamps the value and redraws.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.uma.plus.R;

/**
 * A thin bar filled from the start by the progress, 0 to 1.
 */
public class SimpleProgressView extends LinearLayout {

    private final Paint paint = new Paint();
    private float progress;

    public SimpleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default, so without this the bar would never be drawn.
        setWillNotDraw(false);
        paint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    public void setProgress(float progress) {
        // The value is clamped, so 1.5 becomes 1 and -0.2 becomes 0. At a width of 200, 0.25 fills
        // 50 pixels.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
