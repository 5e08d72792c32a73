/*
 * Turns a track id into a favorite body using that track's favoriteId from the map. It returns
 * null when the favoriteId is null or empty, as TextUtils.isEmpty checks both.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class FavoriteIdMapper implements Mapper2<String, TrackFavoriteBody> {
    private final Map<String, Track> tracksById;

    public FavoriteIdMapper(Map<String, Track> tracksById) {
        this.tracksById = tracksById;
    }

    @Override
    public TrackFavoriteBody apply(String trackId) {
        String favoriteId = tracksById.get(trackId).favoriteId;
        if (!TextUtils.isEmpty(favoriteId)) {
            return new TrackFavoriteBody(trackId, favoriteId);
        }
        return null;
    }
}
