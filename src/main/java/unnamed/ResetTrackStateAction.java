package unnamed;

/**
 * Runs when a track action completes: clears the row's state views and handlers, so the next
 * state the row receives is applied from scratch.
 */
final class ResetTrackStateAction implements lyp {
    private final TrackRowStateBinder binder;

    ResetTrackStateAction(TrackRowStateBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void WC() {
        binder.reset();
    }
}
