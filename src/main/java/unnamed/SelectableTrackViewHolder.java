/*
 * Track row holder that remembers the selected flag from its last bind and uses it to skip
 * needless selection animations. createSelectionAnimator delegates only when the requested state
 * differs. Otherwise it returns an empty AnimatorSet with zero duration, so ItemChangeAnimator's
 * reveal starts without waiting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

public final class SelectableTrackViewHolder extends TrackRowHolder {
    public SelectableTrackViewHolder(BindingContext parent, View view, Consumer<Integer> selectCallback,
                                     RxBiConsumer<MotionEvent, Integer> onTouch) {
        super(parent, view, selectCallback, onTouch);
    }

    boolean selected;

    @Override
    public final void bindTrack(EditablePlaylistAdapter.TrackItem selectableTrack, boolean needAnimate) {
        super.bindTrack(selectableTrack, needAnimate);
        selected = selectableTrack.selected;
    }

    @Override
    public final Animator createSelectionAnimator(boolean newState) {
        if (selected != newState) {
            return super.createSelectionAnimator(newState);
        }
        return new AnimatorSet().setDuration(0L);
    }

    public final String getTrackId() {
        return trackId;
    }
}
