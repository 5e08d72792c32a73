/*
 * Stateless mapper from a favorite body to its favoriteId. FavoriteIdLookup uses it on the entry
 * it matched.
 */
package unnamed;

final class FavoriteIdExtractor implements Mapper2<TrackFavoriteBody, String> {
    static final Mapper2<TrackFavoriteBody, String> INSTANCE = new FavoriteIdExtractor();

    private FavoriteIdExtractor() {
    }

    @Override
    public String apply(TrackFavoriteBody input) {
        return input.favoriteId;
    }
}
