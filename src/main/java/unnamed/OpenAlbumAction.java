/*
 * Opens the album screen through PlaylistNavigator, first logging a tap when the album came from
 * the latest-release block.
 */
package unnamed;

final class OpenAlbumAction implements Action {
    private final AlbumCoverPresenter.AlbumSource source;
    private final ActivityHolder navigator;
    private final Album album;

    @Override
    public final void run() {
        if (source == AlbumCoverPresenter.AlbumSource.FROM_LATEST_ARTIST_RELEASE) {
            Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.LatestRelease));
        }
        // A new navigator wrapper is made on every tap.
        new PlaylistNavigator(navigator).openAlbum(album);
    }

    OpenAlbumAction(AlbumCoverPresenter.AlbumSource source, ActivityHolder navigator, Album album) {
        this.source = source;
        this.navigator = navigator;
        this.album = album;
    }
}
