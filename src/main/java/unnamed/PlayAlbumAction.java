/*
 * Opens the given playlist through a PlaylistNavigator built on the holder's activity navigator,
 * passing the fixed arguments "0" and false each time.
 */
package unnamed;

public final class PlayAlbumAction implements Action {
  private final PlaylistHeaderHolder holder;
  private final Playlist album;

  public PlayAlbumAction(PlaylistHeaderHolder holder, Playlist album) {
    this.holder = holder;
    this.album = album;
  }

  @Override
  public final void run() {
    PlaylistHeaderHolder playlistHeaderHolder = holder;
    Playlist playlist = album;

    new PlaylistNavigator(playlistHeaderHolder.activity.activityHolder).openPlaylist(playlist, "0",
        false);
  }
}
