package unnamed;

/**
 * Shows the loading state. It is invoked from LoadStartAction
 * when loading starts.
 */
final class RecentTracksShowLoadingAction implements lyp {
    private final RecentTracksFragment fragment;

    @Override
    public final void WC() {
        fragment.loadingView.showLoading();
    }

    RecentTracksShowLoadingAction(final RecentTracksFragment fragment) {
        this.fragment = fragment;
    }
}
