/*
 * Passes a TrackListStep for the same controller to each incoming observable's A operator; that
 * step ignores its input and returns the controller's playing-state stream.
 */
package unnamed;

final class LoadTracksAfterStep implements Function2<Observable<?>, Observable<?>> {

    private final PlaybackController presenter;

    LoadTracksAfterStep(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<?> apply(
            final Observable<?> observable) {
        return observable.A(new TrackListStep(presenter));
    }
}
