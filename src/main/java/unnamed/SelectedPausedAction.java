package unnamed;

final class SelectedPausedAction implements lyp {
    private final TrackRowStateBinder owner;
    private final TrackContainer item;
    private final PlaybackSelection selection;

    SelectedPausedAction(TrackRowStateBinder owner, TrackContainer item, PlaybackSelection selection) {
        this.owner = owner;
        this.item = item;
        this.selection = selection;
    }

    @Override
    public final void WC() {
        // The paused selected track plays on; the listener then gets the SELECTED_PAUSED
        // selection this action was built with, as PauseTrackAction reports its own.
        owner.app.trackRepository.play();
        owner.notifySelection(item.getTrack(), selection);
    }
}
