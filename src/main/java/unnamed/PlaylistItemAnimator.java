/*
 * Animates rows switching between the normal holder and the swipe holder when edit mode changes.
 * Any other change falls back to the base animator. The swipe holder's motion runs first, and the
 * normal holder's show animation is delayed until that motion ends.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

public final class PlaylistItemAnimator extends CustomItemAnimator {

    @Override
    public final boolean animateChange(final RecyclerView.ViewHolder oldHolder,
                                       final RecyclerView.ViewHolder newHolder,
                                       final RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                       final RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // Normal to swipe is entering edit mode, so showAnimation is true; swipe to normal passes
        // false. Returning true tells RecyclerView the change is animated here.
        if (oldHolder instanceof EditablePlaylistHolder
                && newHolder instanceof PlaylistSwipeHolder) {
            animateSwap((EditablePlaylistHolder) oldHolder, (PlaylistSwipeHolder) newHolder, true);
            return true;
        } else if (oldHolder instanceof PlaylistSwipeHolder
                && newHolder instanceof EditablePlaylistHolder) {
            animateSwap((EditablePlaylistHolder) newHolder, (PlaylistSwipeHolder) oldHolder, false);
            return true;
        } else {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
    }

    private void animateSwap(
            final EditablePlaylistHolder baseHolder,
            final PlaylistSwipeHolder swipeHolder,
            final boolean showAnimation) {
        // Running animations on both holders are ended first, so the new ones start from settled
        // views.
        endAnimation(swipeHolder);
        endAnimation(baseHolder);

        // The swipe holder is given the normal holder's cover left edge so its cover can start or
        // end at that spot.
        final Animator hideSwipeHolderAnimator = swipeHolder.createAnimator(showAnimation,
                baseHolder.getCoverLeft());
        // AnimationEndListener gets showAnimation inverted for the swipe holder and unchanged for
        // the normal holder.
        hideSwipeHolderAnimator.addListener(new AnimationEndListener(swipeHolder, !showAnimation, this));
        putAnimator(swipeHolder, hideSwipeHolderAnimator);

        // With the default start delay of 0 and the 150 ms duration from createAnimator, the
        // normal holder starts showing after 150 ms.
        final long animationDelay = hideSwipeHolderAnimator.getStartDelay()
                + hideSwipeHolderAnimator.getDuration();
        final Animator showBaseHolderAnimator = VisibilityAnimations.createShowAnimator(
                baseHolder.itemView, animationDelay);
        showBaseHolderAnimator.addListener(new AnimationEndListener(baseHolder, showAnimation, this));
        putAnimator(baseHolder, showBaseHolderAnimator);
    }
}
