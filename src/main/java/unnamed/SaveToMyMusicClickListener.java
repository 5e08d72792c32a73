/*
 * Click listener for the track header's button in its add state. It shows the divider and calls
 * myMusicManager.startAction on the holder's collection and track with false.
 * AddToMyMusicResultConsumer receives the result, and HideDividerAction and Actions.empty() fill
 * the two callback slots after it.
 */
package unnamed;

import android.view.View;

final class SaveToMyMusicClickListener implements View.OnClickListener {

    private final TrackHeaderViewHolder holder;
    private final String playlistId;

    SaveToMyMusicClickListener(TrackHeaderViewHolder holder, String playlistId) {
        this.holder = holder;
        this.playlistId = playlistId;
    }

    @Override
    public final void onClick(View view) {
        String trackId = this.playlistId;
        if (holder.myMusicManager != null) {
            holder.setDividerVisible(true);
            holder.myMusicManager.startAction(
                    holder.collection, holder.track, false,
                    new AddToMyMusicResultConsumer(holder),
                    new HideDividerAction(holder),
                    Actions.empty(),
                    trackId);
        }
    }
}
