/*
 * Public, stateless predicate that passes non-null favorite bodies. It matches
 * FavoriteNonNullFilter but can be used outside the package.
 */
package unnamed;

public final class PublicFavoriteNonNullFilter implements ItemPredicate<TrackFavoriteBody> {
    public static final ItemPredicate<TrackFavoriteBody> INSTANCE = new PublicFavoriteNonNullFilter();

    private PublicFavoriteNonNullFilter() {
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        return item != null;
    }
}
