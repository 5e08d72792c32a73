/*
 * Reports whether a track id is among the screen state's selected ids; the argument must be a
 * String.
 */
package unnamed;

final class TrackSelectedPredicate implements Function2 {
    private final TrackPickerScreen screen;

    @Override
    public Object apply(Object obj) {
        return screen.appState.getState().addedTrackIds.contains((String) obj);
    }

    TrackSelectedPredicate(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
