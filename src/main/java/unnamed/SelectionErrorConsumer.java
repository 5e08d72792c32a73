/*
 * Failure callback for the selection screen's save that has the fragment's activity show the
 * Throwable; nothing else changes.
 */
package unnamed;

final class SelectionErrorConsumer implements Consumer {
    private final TrackSelectionFragment fragment;

    SelectionErrorConsumer(TrackSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final Throwable e = (Throwable) o;
        fragment.activity.showError(e);
    }
}
