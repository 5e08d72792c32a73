/*
 * Header action for the popular albums section: logs a tap event, then opens the album search
 * screen in TOP mode, filtered by the holder's genre id.
 */
package unnamed;

final class OpenPopularAlbumsAction implements Action {
  private final PopularAlbumsSectionHolder holder;
  private final ActivityHolder navigator;

  OpenPopularAlbumsAction(PopularAlbumsSectionHolder holder,
      ActivityHolder navigator) {
    this.holder = holder;
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    PopularAlbumsSectionHolder popularAlbumsSectionHolder = holder;
    ActivityHolder activityHolder = navigator;

    // A null genre id means the main screen, so a main tap is logged; otherwise a genre tap
    // carrying the genre key is logged.
    Analytics.getInstance().trackEvent(popularAlbumsSectionHolder.genreId == null ? new MainTapEvent
        (MainTapEvent.MainTapSource.popular_albums) : new GenreTapEvent
        (popularAlbumsSectionHolder.genreKey, GenreTapEvent.GenreTapSource.popular_albums));

    activityHolder.navigateTo(AlbumsSearchFragment.class, new AlbumsSearchState(AlbumsSearchState
        .Type2.TOP, null, popularAlbumsSectionHolder.genreId));
  }
}
