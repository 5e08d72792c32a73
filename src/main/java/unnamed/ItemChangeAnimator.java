/*
 * Item animator that gives a change between two SelectableTrackViewHolder rows a two-stage
 * animation and passes every other change to the parent class. The old holder animates its
 * selection toward the new holder's selected flag. The new holder's view is then shown after that
 * animator's start delay plus its duration; for example, a 0 ms delay and a 300 ms duration start
 * the reveal at 300 ms.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

public final class ItemChangeAnimator extends CustomItemAnimator {

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                       RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                       RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        if (oldHolder instanceof SelectableTrackViewHolder && newHolder instanceof SelectableTrackViewHolder) {
            // When the same holder is on both sides, nothing is animated, but both finish
            // dispatches are still sent before returning false.
            if (newHolder.equals(oldHolder)) {
                dispatchAnimationFinished(oldHolder);
                dispatchAnimationFinished(newHolder);
                return false;
            }
            final SelectableTrackViewHolder changeAnimator = (SelectableTrackViewHolder) oldHolder;
            final SelectableTrackViewHolder appearAnimator = (SelectableTrackViewHolder) newHolder;
            // Any animation still running on either holder is ended first, so the new animators do
            // not overlap the old ones.
            endAnimation(changeAnimator);
            endAnimation(appearAnimator);

            final Animator selectorChanger = changeAnimator.createSelectionAnimator(appearAnimator.selected);
            selectorChanger.addListener(new AnimationEndListener(changeAnimator, true, this));
            putAnimator(changeAnimator, selectorChanger);

            final Animator appearAnimation = VisibilityAnimations.createShowAnimator(
                    newHolder.itemView,
                    selectorChanger.getStartDelay() + selectorChanger.getDuration()
            );
            appearAnimation.addListener(new AnimationEndListener(appearAnimator, false, this));
            putAnimator(appearAnimator, appearAnimation);
            return true;
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }
}
