/*
 * Row click for a playing track: pauses playback through the app's track repository, then tells
 * the selection listener, passing the selection the row was bound with.
 */
package unnamed;

final class PauseTrackAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackContainer item;
    private final PlaybackSelection selection;

    PauseTrackAction(TrackRowStateBinder owner, TrackContainer item, PlaybackSelection selection) {
        this.owner = owner;
        this.item = item;
        this.selection = selection;
    }

    @Override
    public final void WC() {
        owner.app.trackRepository.pause();
        owner.notifySelection(item.getTrack(), selection);
    }
}
