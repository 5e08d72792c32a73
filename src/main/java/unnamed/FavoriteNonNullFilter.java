/*
 * Stateless predicate that passes only non-null favorite bodies. addFromMap uses it to drop the
 * entries EntryToFavoriteMapper mapped to null.
 */
package unnamed;

final class FavoriteNonNullFilter implements ItemPredicate<TrackFavoriteBody> {
    static final ItemPredicate<TrackFavoriteBody> INSTANCE = new FavoriteNonNullFilter();

    private FavoriteNonNullFilter() {
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        return item != null;
    }
}
