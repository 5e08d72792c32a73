/*
 * When run, records an add-to-playlist analytics event with the playlist as its source and opens
 * TabsFragment with a favorites state. That state names an online-playlist track source keyed by
 * this playlist's id. It also takes the playlist's title as the new playlist name and keeps the
 * favorites tab closed.
 */
package unnamed;

final class AddToPlaylistTask implements Task {
    private final PlaylistPresenter presenter;
    private final Playlist playlist;
    private final ActivityHolder navigator;

    @Override
    public final void run() {
        Analytics.getInstance().track(new AddToPlaylistEvent(AnalyticsSource.Playlist));
        TrackSource source = new TrackSource(SourceType.ONLINE_PLAYLIST, PlaylistPresenter.playlistId(playlist));
        FavoritesTabState.Builder builder = new FavoritesTabState.Builder(source);
        builder.newPlaylistName = playlist.title;
        builder.openFavoritesTab = false;
        navigator.open(TabsFragment.class, builder.build());
    }

    AddToPlaylistTask(PlaylistPresenter presenter, Playlist playlist, ActivityHolder navigator) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.navigator = navigator;
    }
}
