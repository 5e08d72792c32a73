/*
 * Refresh handler for artist results. It resets the given loader, then runs it again through
 * SearchResultsFragment.loadSearch, which stops the earlier load.
 */
package unnamed;

final class RefreshSearchAction implements Action {
    private final SearchResultsFragment fragment;
    private final SearchLoader loader;

    @Override
    public final void run() {
        loader.reset();
        fragment.loadSearch(loader);
    }

    RefreshSearchAction(SearchResultsFragment fragment, SearchLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }
}
