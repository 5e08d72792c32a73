/*
 * Drawable that paints a circular progress indicator: a full background circle with a filled wedge
 * on top that starts at twelve o'clock and spans sweepAngle degrees. The progress and sweepAngle
 * fields are package-visible and are written by ProgressAnimatorListener, which then invalidates
 * the drawable so draw runs again. Both paints take their colours from theme attributes and share
 * one alpha and one colour filter.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ProgressRingDrawable extends Drawable
{
    private final Paint  backgroundPaint = new Paint();
    private final Paint  progressPaint   = new Paint();
    private final RectF  arcBounds       = new RectF();
    /**
     * Pixel inset read from progress_ring_padding and applied on every side of the ring's oval.
     */
    private final float strokeInset;
    ValueAnimator animator;
    float progress, sweepAngle;

    public ProgressRingDrawable(Context context)
    {
        strokeInset = context.getResources().getDimensionPixelOffset(R.dimen.progress_ring_padding);

        setupPaint(backgroundPaint, context, ThemeUtils.resolveAttrReference(context, R.attr.backgroundColor));
        setupPaint(progressPaint, context, ThemeUtils.resolveAttrReference(context, R.attr.colorPrimary));
    }

    /**
     * Both paints are anti-aliased fills; the colour passed to the paint is the resolved attribute
     * run through hd.c.
     */
    private static void setupPaint(Paint paint, Context context, int color)
    {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(hd.c(context, color));
    }

    @Override
    public final void draw(Canvas canvas)
    {
        Rect bounds = getBounds();

        // Example: with bounds from 0 to 100 and an inset of 4, the oval runs from 4 to 96 on both
        // axes.
        arcBounds.set(strokeInset, strokeInset,
            bounds.right - strokeInset, bounds.bottom - strokeInset);

        // At exactly 360 degrees only the progress colour is painted, as one full circle, and the
        // background is skipped. Below that, the background circle is drawn first and the wedge is
        // drawn on top of it.
        if (Float.compare(sweepAngle, 360) == 0)
            canvas.drawArc(arcBounds, -90, 360, false, progressPaint);
        else
        {
            canvas.drawArc(arcBounds, 0, 360, false, backgroundPaint);
            // Because useCenter is true, this draws a pie wedge rather than a thin arc. It starts
            // at -90 degrees (twelve o'clock) and runs clockwise, so a sweep of 90 fills the
            // top-right quarter.
            canvas.drawArc(arcBounds, -90, sweepAngle, true, progressPaint);
        }
    }

    @Override
    public final void setAlpha(int alpha)
    {
        backgroundPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter)
    {
        backgroundPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
