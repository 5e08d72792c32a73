/*
 * Passes a favorite body only if no entry in the captured set has the same track id. The set is
 * scanned linearly on each call.
 */
package unnamed;

import java.util.Set;

final class NotInSetFilter implements ItemPredicate<TrackFavoriteBody> {

    private final Set existing;

    NotInSetFilter(Set existing) {
        this.existing = existing;
    }

    @Override
    public boolean test(TrackFavoriteBody item) {
        for (TrackFavoriteBody addedItem : (Set<TrackFavoriteBody>) existing) {
            if (addedItem.trackId.equals(item.trackId)) {
                return false;
            }
        }
        return true;
    }
}
