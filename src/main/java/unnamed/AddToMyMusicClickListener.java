/*
 * Click listener for the track header's button in its present state. It shows the divider, then
 * passes the holder's track and collection to TrackDeleter.deleteTrackOffline along with two
 * callbacks. AddToMyMusicFailureAction sets the button back to its add state and runs onDone,
 * while HideStatusAction hides the divider again.
 */
package unnamed;

import android.view.View;

final class AddToMyMusicClickListener implements View.OnClickListener {

    private final TrackHeaderViewHolder holder;
    private final String playlistId;

    AddToMyMusicClickListener(TrackHeaderViewHolder holder, String playlistId) {
        this.holder = holder;
        this.playlistId = playlistId;
    }

    @Override
    public final void onClick(View view) {
        String trackId = this.playlistId;
        // With no myMusicManager set, a click does nothing at all, not even showing the divider.
        if (holder.myMusicManager != null) {
            holder.setDividerVisible(true);
            TrackRowStateBinder playbackController = holder.myMusicManager;
            TrackList<? extends TrackContainer> trackSource = holder.collection;
            Track trackData = holder.track;
            lyp failureAction = new AddToMyMusicFailureAction(holder, trackId);
            lyp successAction = new HideStatusAction(holder);
            TrackDeleter.deleteTrackOffline(playbackController.activity, playbackController.app,
                    playbackController.subscriptions, trackSource, trackData, failureAction, successAction, trackId);
        }
    }
}
