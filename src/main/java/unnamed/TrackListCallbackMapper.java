package unnamed;

import java.util.List;

/**
 * Hands the added tracks to the caller's callback and passes them on unchanged.
 */
final class TrackListCallbackMapper implements Function2<List<Track>, List<Track>> {
    private final lyq<List<Track>> callback;

    TrackListCallbackMapper(lyq<List<Track>> callback) {
        this.callback = callback;
    }

    @Override
    public final List<Track> apply(List<Track> tracks) {
        callback.bK(tracks);
        return tracks;
    }
}
