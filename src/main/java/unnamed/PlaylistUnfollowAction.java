/*
 * Input-less action that marks the captured playlist as not following and clears its followedId; a
 * null playlist makes it do nothing.
 */
package unnamed;

final class PlaylistUnfollowAction implements lyp {
    private final Playlist playlist;

    PlaylistUnfollowAction(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final void WC() {
        Playlist capturedPlaylist = this.playlist;
        if (capturedPlaylist != null) {
            capturedPlaylist.setFollowing(false);
            capturedPlaylist.followedId = null;
        }
    }
}
