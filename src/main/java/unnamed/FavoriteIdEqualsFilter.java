/*
 * Keeps favorite bodies whose favoriteId equals the captured one. The item's own favoriteId must
 * be non-null, or equals throws.
 */
package unnamed;

final class FavoriteIdEqualsFilter implements ItemPredicate<TrackFavoriteBody> {
    private final String favoriteId;

    FavoriteIdEqualsFilter(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        return item.favoriteId.equals(favoriteId);
    }
}
