/*
 * Opens the tabs screen to add the album's tracks to a playlist, with the album as track source
 * and its title as the suggested new playlist name.
 */
package unnamed;

final class OpenAlbumPlaylistAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final Album album;
    private final ActivityHolder navigator;

    @Override
    public final void run() {
        TrackSource trackSource = new TrackSource(SourceType.ALBUM, album.id);
        FavoritesTabState.Builder builder = new FavoritesTabState.Builder(trackSource);
        builder.newPlaylistName = album.title;
        // The analytics event is sent before the screen opens.
        Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Album));
        builder.openFavoritesTab = false;
        navigator.openFragment(TabsFragment.class, builder.build());
    }

    OpenAlbumPlaylistAction(AlbumCoverPresenter presenter, Album album, ActivityHolder navigator) {
        this.presenter = presenter;
        this.album = album;
        this.navigator = navigator;
    }
}
