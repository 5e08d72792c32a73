package unnamed;

/**
 * A track added to the saved music, with the favorite id the server gave it. Stored as JSON in
 * FavoriteTracksRepository's set.
 */
public final class TrackFavoriteBody {
    public final String trackId;
    public final String favoriteId;

    public TrackFavoriteBody(final String trackId, final String favoriteId) {
        this.trackId = trackId;
        this.favoriteId = favoriteId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackFavoriteBody)) {
            return false;
        }
        final TrackFavoriteBody that = (TrackFavoriteBody) o;
        return ObjectUtils.equals(trackId, that.trackId) && ObjectUtils.equals(favoriteId, that.favoriteId);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(trackId, favoriteId);
    }
}
