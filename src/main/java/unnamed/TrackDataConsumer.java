/*
 * Opens a playlist item. The value is cast to PlaylistInfo and passed, with the adapter's userId,
 * to a new PlaylistNavigator built from the activity's activityHolder.
 */
package unnamed;

final class TrackDataConsumer implements lyq {

    private final TrackAdapter adapter;

    TrackDataConsumer(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bK(Object o) {
        PlaylistInfo playlistInfo = (PlaylistInfo) o;

        PlaylistNavigator navigator = new PlaylistNavigator(adapter.activity.activityHolder);

        navigator.openPlaylistItem(playlistInfo, adapter.userId);
    }
}
