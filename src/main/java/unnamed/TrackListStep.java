/*
 * Ignores its input and returns the controller's playing-state subject after distinctUntilChanged
 * and a q stage given PlaybackController::identity.
 */
package unnamed;

final class TrackListStep implements Function2<Object, Observable<?>> {

    private final PlaybackController presenter;

    TrackListStep(final PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<?> apply(final Object object) {
        return presenter.isPlayingSubject.distinctUntilChanged().q(PlaybackController::identity);
    }
}
