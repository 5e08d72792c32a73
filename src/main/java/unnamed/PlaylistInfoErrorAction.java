package unnamed;

/**
 * A failed playlist-info request: the screen shows the error when the request was its own load
 * (showLoading); a background refresh only logs it.
 */
final class PlaylistInfoErrorAction implements Consumer<Throwable> {
    private final AlbumPlaylistFragment fragment;
    private final boolean showLoading;

    PlaylistInfoErrorAction(AlbumPlaylistFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public final void accept(Throwable error) {
        if (showLoading) {
            fragment.showError(error);
        } else {
            Logger.logError(error);
        }
    }
}
