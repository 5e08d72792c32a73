package unnamed;

/**
 * The saved (offline) playlist found by the screen's id: its title, cover, thumbs and
 * description go into the screen state. The owner and subtitle are left alone, since an offline
 * playlist's subtitle is the signed-in user (OfflineSubtitleAction).
 */
final class OfflineTracksAction implements Consumer<PlaylistInfo> {
    private final AlbumPlaylistFragment fragment;

    OfflineTracksAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(PlaylistInfo playlistInfo) {
        fragment.applyPlaylistInfo(playlistInfo, true);
    }
}
