/*
 * Opens a playlist according to where its cover was shown. MY_PLAYLISTS and FROM_COMPILATION both
 * open the playlist page and differ only in the third argument, false versus true.
 * FROM_PLAYLIST_LIST opens it as a list item, using listOwnerId. The default branch only logs an
 * error.
 */
package unnamed;

final class PlaylistOpenAction implements lyp {
  private final ActivityHolder activity;
  private final PlaylistCoverPresenter.Source source;
  private final Playlist playlist;
  private final String listOwnerId;

  @Override
  public final void WC() {
    ActivityHolder activityHolder = activity;
    String str = listOwnerId;
    PlaylistNavigator playlistNavigator = new PlaylistNavigator(activityHolder);
    switch (source) {
      case MY_PLAYLISTS:
        playlistNavigator.openPlaylist(playlist, null, false);
        return;
      case FROM_COMPILATION:
        playlistNavigator.openPlaylist(playlist, null, true);
        return;
      case FROM_PLAYLIST_LIST:
        playlistNavigator.openPlaylistItem(playlist, str);
        return;
      default:
        Logger.logError("Invalid type: " + source);
        return;
    }
  }

  PlaylistOpenAction(ActivityHolder activityHolder, PlaylistCoverPresenter.Source source, Playlist playlist, String str) {
    activity = activityHolder;
    this.source = source;
    this.playlist = playlist;
    listOwnerId = str;
  }
}
