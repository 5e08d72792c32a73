/*
 * Scans a collection in iteration order and returns the first view model whose favoriteId equals
 * the stored id, or null when none match or the collection is empty.
 */
package unnamed;

import java.util.Collection;

final class FindByFavoriteIdFunction implements lyx<Collection<SavedTrackViewModel>, SavedTrackViewModel> {
    private final String favoriteId;

    FindByFavoriteIdFunction(String _favoriteId) {
        this.favoriteId = _favoriteId;
    }

    // Collection<SavedTrackViewModel>
    @Override
    public final SavedTrackViewModel bJ(Collection<SavedTrackViewModel> _list) {
        for(SavedTrackViewModel track : _list) if(favoriteId.equals(track.favoriteId)) return track;
        return null;
    }
}
