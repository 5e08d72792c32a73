/*
 * Click action for a playlist row that opens the playlist through a PlaylistNavigator built on the
 * activity holder of the holder's activity, passing null and false as the other arguments.
 */
package unnamed;

final class OpenPlaylistAction implements Action {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void run() {
        new PlaylistNavigator(holder.activity.activityHolder).openPlaylist(
                playlist,
                null,
                false);
    }

    OpenPlaylistAction(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
