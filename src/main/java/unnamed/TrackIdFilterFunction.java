/*
 * Removes every favorite carrying the captured favoriteId and returns a new set. For example,
 * removing x from {(t1,x),(t2,y)} leaves {(t2,y)}.
 */
package unnamed;

import java.util.Set;
import com.annimon.stream.Collectors;

public final class TrackIdFilterFunction implements Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> {
    private final String favoriteId;

    public TrackIdFilterFunction(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public Set<TrackFavoriteBody> apply(Set<TrackFavoriteBody> ids) {
        ItemPredicate<TrackFavoriteBody> sameFavoriteId = new FavoriteIdEqualsFilter(favoriteId);
        // keeps every entry except the ones with this favorite id
        return ListStream.of(ids)
                .filter(item -> !sameFavoriteId.test(item))
                .collect(Collectors.<TrackFavoriteBody>toSet());
    }
}
