/*
 * Maps a stop state to true unless it is the DEFAULT instance itself. The comparison is by
 * reference, not by field values.
 */
package unnamed;

final class NotDefaultStateFilter implements Function2<PlaybackStopController.StopState, Boolean> {
    static final Function2<PlaybackStopController.StopState, Boolean> INSTANCE = new NotDefaultStateFilter();

    private NotDefaultStateFilter() {
    }

    @Override
    public Boolean apply(PlaybackStopController.StopState input) {
        return input != PlaybackStopController.StopState.DEFAULT;
    }
}
