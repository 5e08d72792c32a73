/*
 * Menu action that logs an add-to-playlist analytics event, then opens the tabs screen with a
 * favorites state built around the chosen online playlist.
 */
package unnamed;

final class CreateEditablePlaylistAction implements Action {
    private final PlaylistListCoverHolder holder;
    private final Playlist playlist;

    @Override
    public final void run() {
        Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Playlist));
        TrackSource trackSource = new TrackSource(SourceType.ONLINE_PLAYLIST, playlist.id);
        FavoritesTabState.Builder builder = new FavoritesTabState.Builder(trackSource);
        // The playlist title becomes the new playlist name, and openFavoritesTab is cleared before
        // build() so the built state carries both settings.
        builder.newPlaylistName = playlist.title;
        ActivityHolder activityHolder = holder.activity.activityHolder;
        builder.openFavoritesTab = false;
        activityHolder.openScreen(TabsFragment.class, builder.build());
    }

    CreateEditablePlaylistAction(PlaylistListCoverHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }
}
