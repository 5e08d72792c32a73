package unnamed;

final class PlaylistShareAction implements Action {
    private final PlaylistCoverHolder2 holder;
    private final Playlist playlist;

    @Override
    public final void run() {
        final PlaylistCoverHolder2 holder = this.holder;
        final Playlist playlist = this.playlist;
        // Sharing needs only the playlist id and image object; the holder supplies the activity.
        UiHelper.sharePlaylist(holder.activity, playlist.id, playlist.getImageObject());
    }

    PlaylistShareAction(PlaylistCoverHolder2 holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
