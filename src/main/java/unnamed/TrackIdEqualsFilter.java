/*
 * Passes favorite bodies whose trackId equals the captured id. FavoriteIdLookup uses it to find a
 * track's entry.
 */
package unnamed;

final class TrackIdEqualsFilter implements ItemPredicate<TrackFavoriteBody> {
    private final String trackId;

    TrackIdEqualsFilter(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        return item.trackId.equals(trackId);
    }
}
