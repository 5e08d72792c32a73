/*
 * Track row holder built on a TrackBlockView. It builds a TrackRowStateBinder for state, download
 * progress and mask, and a TrackMenuBuilder for the more button, and returns them through the
 * TrackViewHolder overrides. bindTrack and setVisualizerState run the base behaviour first, then
 * copy the titles, explicit flag, artist subtitle and playback state onto the block view.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.TrackBlockView;
import com.uma.plus.views.PlayingVisualizerView;

public class TrackItemHolder extends TrackViewHolder {

  private final TrackBlockView trackView;
  public final TrackRowStateBinder trackPresenter;
  private final TrackMenuBuilder moreMenuPresenter;

  public TrackItemHolder(View view, lyb<TrackList<? extends TrackContainer>> trackList,
      BindingContext context, CoreComponent coreComponent, MainActivity activity, boolean
      isList) {
    super(view, trackList, context, coreComponent, isList);
    trackView = (TrackBlockView) view.findViewById(R.id.track);
    // State changes reach the block view through setContentAlpha. The binder is public so
    // callers can reach it directly or through getPlayerControls.
    trackPresenter = new TrackRowStateBinder(context, coreComponent, activity,
        trackView.getTrackStateView(), trackView.getTrackDownloadingProgressView(),
        new ProgressRingDrawable(activity), trackView::setContentAlpha,
        trackView.getRootTrackMaskView(), trackView.getMoreView());
    // The same more view is handed to both the state binder and the menu builder.
    moreMenuPresenter = new TrackMenuBuilder(context, coreComponent, activity,
        trackView.getMoreView());

  }

  @Override
  public final TrackRowStateBinder getPlayerControls() {
    return trackPresenter;
  }

  @Override
  protected final PlayingVisualizerView getVisualizerView() {
    return trackView.getVisualizerView();
  }

  @Override public void bindTrack(TrackContainer trackContainer, int position) {
    super.bindTrack(trackContainer, position);
    trackView.setTitles(
        trackContainer.getTrack().title,
        trackContainer.getTrack().subtitle,
        trackContainer.getTrack().isExplicit());
    trackView.setSubtitle(trackContainer.getTrack().artistTitle);
  }

  @Override public final void setVisualizerState(PlaybackSelection selection, TrackContainer
      trackContainer) {
    super.setVisualizerState(selection, trackContainer);
    // The base call comes first, so the base class's visualizer handling runs before the block
    // view shows the new state.
    trackView.setPlaybackState(selection, trackContainer.getTrack());
  }

  @Override
  public final TrackMenuBuilder getTrackDetails() {
    return moreMenuPresenter;
  }

  /**
   * Every row of this holder reports itself playable, with no check of the track.
   */
  @Override public final boolean isPlayable() {
    return true;
  }
}
