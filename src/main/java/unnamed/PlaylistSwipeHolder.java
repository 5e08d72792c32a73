/*
 * Renders an edit-mode playlist row. Clicking the background view requests deletion, and touches
 * on the foreground view are passed to the drag callback. createAnimator builds the slide used by
 * PlaylistItemAnimator when rows swap with the normal holder. The cover and foreground views move
 * together while the background view slides in from, or out to, the right screen edge.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.util.concurrent.TimeUnit;

public final class PlaylistSwipeHolder extends PlaylistItemHolder {

    /**
     * 150 ms, applied both to each translation and to the set.
     */
    private static final long ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(150);

    private final View foregroundView;
    private final View backgroundView;

    @SuppressLint("ClickableViewAccessibility")
    public PlaylistSwipeHolder(
            final BindingContext host,
            final View view,
            final lyr<MotionEvent, Integer> touchListener,
            final lyr<PlaylistItem, Integer> deleteListener,
            final MainActivity activity) {
        super(host, view, activity);
        foregroundView = view.findViewById(R.id.foreground_view);
        backgroundView = view.findViewById(R.id.background_view);

        // getAdapterPosition is read at click time, so the position reflects any moves made since
        // bind.
        ViewUtils2.setOnClick(backgroundView, () -> deleteListener.D(item, getAdapterPosition()));
        foregroundView.setOnTouchListener(new PlaylistTouchListener(this, touchListener));
    }

    @Override
    public final void bind(final PlaylistItem item) {
        super.bind(item);
        // Resets the cover shift a finished hide animation may have left, so a reused holder shows
        // its cover in place.
        coverView.setTranslationX(0F);
    }

    public final Animator createAnimator(final boolean showAnimation, final int coverLeft) {
        final AnimatorSet animatorSet = new AnimatorSet();

        // coverOffset is how far this cover sits right of the normal holder's cover. Example:
        // cover left 120 and coverLeft 48 give 72, and starting at -72 places the cover where the
        // normal row showed it.
        final float coverOffset = coverView.getLeft() - coverLeft;
        // The translation that pushes the background view just past the right screen edge.
        // Example: width 1080 and background left 900 give 180.
        final float backgroundViewXTo = ViewUtils2.Screen
                .getDisplayMetrics(itemView.getContext()).widthPixels - backgroundView.getLeft();
        // Showing slides the background from off-screen to 0 while the cover and foreground move
        // from -coverOffset to 0; hiding runs the same ranges in reverse.
        final float backgroundViewXFrom = showAnimation ? backgroundViewXTo : 0.0F;
        final float backgroundViewXToFinal = showAnimation ? 0.0F : backgroundViewXTo;
        final float coverXFrom = showAnimation ? -coverOffset : 0.0F;
        final float coverXToFinal = showAnimation ? 0.0F : -coverOffset;

        animatorSet.playTogether(
                createTranslationAnimator(coverView, coverXFrom, coverXToFinal),
                createTranslationAnimator(backgroundView, backgroundViewXFrom, backgroundViewXToFinal),
                createTranslationAnimator(foregroundView, coverXFrom, coverXToFinal));
        animatorSet.setDuration(ANIMATION_DURATION);

        return animatorSet;
    }

    private static Animator createTranslationAnimator(final View view, final float xFrom, final float xTo) {
        // The start value is applied immediately, so the view sits at its start position before
        // the set begins rather than flashing at its old spot.
        view.setTranslationX(xFrom);
        final ObjectAnimator animator = ObjectAnimator
                .ofFloat(view, View.TRANSLATION_X, xFrom, xTo);
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    public final PlaylistItem getPlaylistItem() {
        return item;
    }
}
