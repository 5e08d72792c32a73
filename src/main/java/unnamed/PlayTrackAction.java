/*
 * Opens the stored value, which is an Album, with openAlbum on a PlaylistNavigator built from the
 * header holder's activity navigator.
 */
package unnamed;

public final class PlayTrackAction implements Action {
  private final Album track;
  private final PlaylistHeaderHolder holder;

  public PlayTrackAction(PlaylistHeaderHolder holder, Album track) {
    this.holder = holder;
    this.track = track;
  }

  @Override
  public final void run() {
    PlaylistHeaderHolder playlistHeaderHolder = holder;
    Album album = track;

    new PlaylistNavigator(playlistHeaderHolder.activity.activityHolder).openAlbum(album);
  }
}
