/*
 * Success callback that puts a loaded track collection into the adapter, with analytics data for
 * the cached-music screen and its playlist event; the adapter must be an ExtAdapter, or the cast
 * fails.
 */
package unnamed;

import java.util.Collection;

final class PlaylistAdapterConsumer implements Consumer {
    private final TrackAdapter adapter;

    PlaylistAdapterConsumer(TrackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object o) {
        final Collection<Track> playlist = (Collection<Track>) o;
        ((ExtAdapter) adapter).setItems(
                playlist,
                new ScreenAnalyticData(
                        ScreenType.MY_MUSIC_CACHE,
                        EventName.my_music_cache_playlist
                ));
    }
}
