/*
 * When run, calls MenuDialogs.share on the presenter's activity with the id from
 * PlaylistPresenter.playlistId and the playlist's share info.
 */
package unnamed;

final class SharePlaylistTask implements Task {
    private final PlaylistPresenter presenter;
    private final Playlist playlist;

    @Override
    public final void run() {
        MenuDialogs.share(presenter.activity, PlaylistPresenter.playlistId(playlist), playlist.getShareInfo());
    }

    SharePlaylistTask(PlaylistPresenter presenter, Playlist playlist) {
        this.presenter = presenter;
        this.playlist = playlist;
    }
}
