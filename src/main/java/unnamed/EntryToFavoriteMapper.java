/*
 * Maps a track-id-to-track map entry to a favorite body that pairs the key with the track's
 * favoriteId. It returns null when the track has no favoriteId, and addFromMap then drops those
 * nulls.
 */
package unnamed;

import java.util.Map;

final class EntryToFavoriteMapper implements Mapper2<Map.Entry<String, Track>, TrackFavoriteBody> {
    static final Mapper2<Map.Entry<String, Track>, TrackFavoriteBody> INSTANCE = new EntryToFavoriteMapper();

    private EntryToFavoriteMapper() {
    }

    @Override
    public TrackFavoriteBody apply(Map.Entry<String, Track> input) {
        String favoriteId = input.getValue().favoriteId;
        if (favoriteId != null) {
            return new TrackFavoriteBody(input.getKey(), favoriteId);
        }
        return null;
    }
}
