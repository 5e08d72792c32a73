package unnamed;

/**
 * Runs when a track action completes: clears the row's state views and handlers, so the next
 * state the row receives is applied from scratch.
 */
final class ResetTrackStateAction implements lyp {
    private final TrackStateBinder2 binder;

    ResetTrackStateAction(TrackStateBinder2 binder) {
        this.binder = binder;
    }

    @Override
    public final void WC() {
        binder.reset();
    }
}
