/*
 * Applies a selection toggle: true adds the track and its id to the screen state, false removes
 * both, and the toolbar counter is then refreshed.
 */
package unnamed;

final class TrackPickerSelectionHandler implements RxBiConsumer {
    private final TrackPickerScreen screen;

    @Override
    public void accept(Object obj, Object obj2) {
        TrackContainer track = (TrackContainer) obj;
        // Both collections change together, so the id set read by the predicate and the counter
        // matches the stored tracks.
        if (((Boolean) obj2).booleanValue()) {
            screen.appState.getState().addedTracks.add(track);
            screen.appState.getState().addedTrackIds.add(track.getId());
        } else {
            screen.appState.getState().addedTracks.remove(track);
            screen.appState.getState().addedTrackIds.remove(track.getId());
        }
        screen.updateSelectionBadge();
    }

    TrackPickerSelectionHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
