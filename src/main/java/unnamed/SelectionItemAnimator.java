/*
 * Animates a track row's selection toggle in place with the row's own animator and skips change
 * animations between header edit holders. recordPreLayoutInformation turns a TrackItemChange
 * payload that carries a selection value into a ChangeInfo, and animateChange recognises that
 * record and runs the selection animator on the holder.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import unnamed.EditablePlaylistAdapter.TrackItem.TrackItemChange;

public final class SelectionItemAnimator extends CustomItemAnimator {

    /**
     * Pre-layout record carrying the new selection value for the row's animator.
     */
    static final class ChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
        final boolean selected;

        public ChangeInfo(boolean selected) {
            this.selected = selected;
        }
    }

    @Override
    public final RecyclerView.ItemAnimator.ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
        // Only a bare change, RecyclerView's changed flag 2, is inspected; any other flag mix uses
        // the base record.
        if (changeFlags != 2) {
            return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
        }
        // The first TrackItemChange with a non-null selection wins; a track-only change falls
        // through.
        for (Object object : payloads) {
            if (object instanceof TrackItemChange) {
                TrackItemChange trackItemChange = (TrackItemChange) object;
                if (trackItemChange.selectedChange != null) {
                    return new ChangeInfo(trackItemChange.selectedChange.booleanValue());
                }
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        if (preLayoutInfo instanceof ChangeInfo) {
            ChangeInfo changeInfo = (ChangeInfo) preLayoutInfo;
            // The in-place animation only runs when old and new holder are the same object.
            if ((newHolder instanceof TrackRowHolder) && oldHolder.equals(newHolder)) {
                TrackRowHolder holder = (TrackRowHolder) newHolder;
                boolean selected = changeInfo.selected;
                s(holder);
                Animator animator = holder.createSelectionAnimator(selected);
                animator.addListener(new AnimationEndListener(holder, false, this));
                putAnimator(holder, animator);
                g(oldHolder);
                // Returning true asks RecyclerView to call runPendingAnimations.
                return true;
            }
        }
        if (!(oldHolder instanceof PlaylistEditHolder) || !(newHolder instanceof PlaylistEditHolder)) {
            return super.animateChange(oldHolder, newHolder, preLayoutInfo, postLayoutInfo);
        }
        if (oldHolder.equals(newHolder)) {
            g(oldHolder);
        } else {
            g(oldHolder);
            g(newHolder);
        }
        // Returning false tells RecyclerView no animation is pending for the header.
        return false;
    }
}
