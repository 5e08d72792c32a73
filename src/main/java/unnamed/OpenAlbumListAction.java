/*
 * Header action for an album section: logs a tap event, then opens the new-albums screen with the
 * feed title and its monthly lists.
 */
package unnamed;

final class OpenAlbumListAction implements Action {
  private final AlbumSectionHolder holder;
  private final ActivityHolder navigator;
  private final Feed album;

  OpenAlbumListAction(AlbumSectionHolder holder, ActivityHolder navigator, Feed album) {
    this.holder = holder;
    this.navigator = navigator;
    this.album = album;
  }

  @Override
  public final void run() {
    AlbumSectionHolder albumSectionHolder = holder;
    ActivityHolder activityHolder = navigator;
    Feed item = album;

    // Latest sections log a main-screen tap; all others log a genre tap tagged with the holder's
    // genre key.
    Analytics.getInstance().trackEvent(albumSectionHolder.latest ? new MainTapEvent(
        MainTapEvent.MainTapSource.latest_albums) : new GenreTapEvent(albumSectionHolder.genreKey, GenreTapEvent.GenreTapSource.latest_albums));

    activityHolder.navigateTo(NewAlbumsScreen.class,
        new AlbumsState(item.title, item.albumMonthList));
  }
}
