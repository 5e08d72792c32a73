/*
 * Returns the markDeleted completable of the first item whose id equals the given track id, or an
 * already complete one when nothing matches.
 */
package unnamed;

import java.util.Collection;

final class FindTrackByIdMapper implements Function2<Collection<FavoritesViewModel>, Completable> {

    private final String trackId;

    FindTrackByIdMapper(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Completable apply(final Collection<FavoritesViewModel> mediaItems) {
        String str = trackId;
        for (FavoritesViewModel item : mediaItems) {
            // Only the first match is marked; later items with the same id are left as they are.
            if (ObjectUtils.equals(item.getId(), str)) {
                return item.markDeleted();
            }
        }
        return Completable.complete();
    }
}
