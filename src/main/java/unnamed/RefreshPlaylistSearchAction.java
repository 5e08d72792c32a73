/*
 * Refresh handler for the playlist search screen. It resets the given loader, then restarts it
 * through the fragment's loadSearch, which stops the running load.
 */
package unnamed;

final class RefreshPlaylistSearchAction implements Action {
    private final PlaylistSearchFragment fragment;
    private final PlaylistSearchLoader loader;

    @Override
    public final void run() {
        loader.reset();
        fragment.loadSearch(loader);
    }

    RefreshPlaylistSearchAction(PlaylistSearchFragment fragment, PlaylistSearchLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }
}
