package unnamed;

/**
 * Ends an album or promo load: the screen is no longer loading and the swipe indicator stops.
 */
final class AlbumLoadingAction implements Action {
    private final AlbumPlaylistFragment fragment;

    AlbumLoadingAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.isLoading.cP(false);
        fragment.refreshLayout.setRefreshing(false);
    }
}
