/*
 * Accepts a favorite body when its favoriteId is in the captured collection. IdSetFilterFunction
 * uses it to choose which entries to keep.
 */
package unnamed;

import java.util.Collection;

final class FavoriteIdInFilter implements ItemPredicate<TrackFavoriteBody> {
    private final Collection ids;

    FavoriteIdInFilter(Collection ids) {
        this.ids = ids;
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        return ids.contains(item.favoriteId);
    }
}
