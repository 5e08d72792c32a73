/*
 * Animator listener that copies each animated value into a ProgressRingDrawable as progress,
 * converts it to degrees and asks the drawable to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{

    private final ProgressRingDrawable drawable;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values, otherwise this cast fails. For example, a
        // fraction of 0.25 gives a sweep of 90 degrees.
        drawable.progress = (Float) animation.getAnimatedValue();
        drawable.sweepAngle = drawable.progress * 360;
        drawable.invalidateSelf();
    }

    ProgressAnimatorListener(ProgressRingDrawable drawable)
    {
        this.drawable = drawable;
    }
}
