/*
 * Track row for editable playlists that collapses itself when its track state says it should not
 * be shown. subscription holds the state stream that EditModeTrackAdapter attaches, and bindState
 * receives each state. highlight raises the row by 1dp while ItemTouchCallback reports action
 * state 2.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class PlaylistViewHolder extends TrackRowHolder {
  /**
   * The field is never null, so cancelSubscription can run before the first bind.
   */
  lyj subscription = mgn.awl();
  private final boolean removalEnabled;

  public PlaylistViewHolder(BindingContext subscriber, View itemView, lyq<Integer> onClickListener, lyr<MotionEvent, Integer> onTouchListener, boolean hasRemovalButton) {
    super(subscriber, itemView, onClickListener, onTouchListener);
    removalEnabled = hasRemovalButton;
  }

  public final void cancelSubscription() {
    subscription.atf();
  }

  final void bindState(TrackItemState state) {
    boolean favoriteList = state.items.favoriteList;
    ViewGroup.LayoutParams params;
    // The row is hidden when removal is enabled and the track is DEAD, seized, or saved out of
    // tariff in the favorites list; a favorites track deleted at runtime is hidden even without
    // removal.
    if ((removalEnabled && (state.status == TrackItemStatus.DEAD || state.status.seizedByAnyReason || favoriteList && state.status == TrackItemStatus.SAVED_OUT_OF_TARIFF))
        || (favoriteList && state.item.getTrack().deletedInRuntime)) {
      params = itemView.getLayoutParams();
      // Height 0 plus GONE removes the row's space; the height is checked first to skip a needless
      // layout request.
      if (params.height != 0) {
        params.height = 0;
        itemView.setLayoutParams(params);
      }
      itemView.setVisibility(View.GONE);
      return;
    }
    params = itemView.getLayoutParams();
    // This undoes a prior collapse; a fixed height already restored by
    // EditModeTrackAdapter.bindHolder is left as is.
    if (params.height == 0) {
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      itemView.setLayoutParams(params);
    }
    // rotateView shows only when the track's selection is NOT_SELECTED.
    rotateView.setVisibility(state.selection == PlaybackSelection.NOT_SELECTED ? View.VISIBLE : View.GONE);
    itemView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void highlight() {
    kl.e(itemView, ViewUtils2.Metrics.dpToPx(itemView.getContext(), 1.0f));
  }

  @Override
  public final void clearHighlight() {
    kl.e(itemView, 0.0f);
  }

  /**
   * EditModeTrackAdapter uses this to pass over null track lists.
   */
  static final Boolean isPresent(TrackList it) {
      return it != null;
  }

  static final lyb observeMembership(CoreComponent coreComponent, Track track, TrackList trackList) {
      return trackList.observeStates(coreComponent, track);
  }
}
