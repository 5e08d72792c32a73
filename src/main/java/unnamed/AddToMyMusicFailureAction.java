/*
 * Switches the track header's button back to its add state for the stored id, which binds
 * SaveToMyMusicClickListener, and then calls the holder's onDone.
 */
package unnamed;

final class AddToMyMusicFailureAction implements lyp {

    private final TrackHeaderViewHolder holder;
    private final String playlistId;

    AddToMyMusicFailureAction(TrackHeaderViewHolder holder, String playlistId) {
        this.holder = holder;
        this.playlistId = playlistId;
    }

    @Override
    public final void WC() {
        holder.updateMyMusicButton(playlistId, false);
        holder.onDone.WC();
    }
}
