/*
 * Load failure callback for TrackSelectionFragment that shows the Throwable both through the
 * activity and inside the fragment's loading content view.
 */
package unnamed;

final class LoadErrorHandler implements Consumer {
    private final TrackSelectionFragment fragment;

    LoadErrorHandler(TrackSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final Throwable e = (Throwable) o;
        fragment.activity.showError(e);
        fragment.loadingContentView.showError(e);
    }
}
