/*
 * Callback that takes the followed playlist ID, marks the captured playlist as following and
 * stores that ID; with a null playlist it does nothing.
 */
package unnamed;

final class PlaylistFollowAction implements lyq {
    private final Playlist playlist;

    @Override
    public final void bK(Object t) {
        Playlist capturedPlaylist = this.playlist;
        String resolvedId = (String) t;
        if (capturedPlaylist != null) {
            capturedPlaylist.setFollowing(true);
            capturedPlaylist.followedId = resolvedId;
        }
    }

    PlaylistFollowAction(Playlist playlist) {
        this.playlist = playlist;
    }
}
