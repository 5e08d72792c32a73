/*
 * Returns a new set holding only the favorites whose favoriteId appears in the captured
 * collection. An empty collection gives an empty result.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import com.annimon.stream.Collectors;

public final class IdSetFilterFunction implements Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> {
    private final Collection ids;

    public IdSetFilterFunction(Collection ids) {
        this.ids = ids;
    }

    @Override
    public Set<TrackFavoriteBody> apply(Set<TrackFavoriteBody> favorites) {
        return ListStream.of(favorites)
                .filter(new FavoriteIdInFilter(ids))
                .collect(Collectors.<TrackFavoriteBody>toSet());
    }
}
