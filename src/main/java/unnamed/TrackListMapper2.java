package unnamed;

import java.util.List;

/**
 * Turns a track list into playlists via the playlist manager; the input must be a List.
 */
final class TrackListMapper2 implements lyx {
    private final FeedPostHolder host;

    TrackListMapper2(FeedPostHolder host) {
        this.host = host;
    }

    @Override
    public Object bJ(Object o) {
        return ((CoreComponent) host.activity.getComponent()).
                playlistManager.
                createPlaylists((List) o);
    }
}
