/*
 * Draws a fixed ring plus an accent arc whose sweep is the progress times 3.6 degrees. setProgress
 * jumps to a value, while setProgressWithAnimation runs a one-second animator toward it. Both
 * setters cancel any running animator first, so only one writer updates progress at a time.
 */
package com.uma.plus.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.uma.plus.R;

/**
 * A ring filled clockwise from the top by the progress, 0 to 100.
 */
public class TimerCircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float progress;

    public TimerCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels: 4 at density 1 and 12 at density 3.
        float stroke = getResources().getDisplayMetrics().density * 4;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Without the cancel, a running animator would overwrite this value on its next frame.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.progress = progress;
        invalidate();
    }

    /** Moves to the progress over a second, the step of the sleep timer. */
    public void setProgressWithAnimation(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value, which may be mid-animation, so an interrupted animation
        // continues from where it stopped toward the new target.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            this.progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the oval edge, so the oval is pulled in by half the stroke width on
        // every side to keep the stroke inside the square.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the largest square that fits inside the padding: a 200 by 100 content area gives
        // a size of 100 and a left offset of 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, trackPaint);
        // Starts at -90 degrees, which is the top. A progress of 25 sweeps 90 degrees clockwise,
        // ending at the right-hand side.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, progressPaint);
    }
}
