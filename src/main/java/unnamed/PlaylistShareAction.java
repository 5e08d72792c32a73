/*
 * Menu action that shares a playlist through UiHelper, using the holder's activity, the playlist
 * id and its image object.
 */
package unnamed;

final class PlaylistShareAction implements Action {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void run() {
        UiHelper.sharePlaylist(holder.activity, playlist.id, playlist.getImageObject());
    }

    PlaylistShareAction(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
