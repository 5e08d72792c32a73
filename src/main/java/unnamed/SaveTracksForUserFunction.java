/*
 * Given a playlist id, adds the tracks to favorites through the API client and hands the result to
 * SelectionResolver. The constructor always sets updateExisting to true.
 */
package unnamed;

import java.util.Collection;

final class SaveTracksForUserFunction implements Function2 {
    private final SavedMusicManager manager;
    private final Collection tracks;
    private final boolean updateExisting;

    @Override
    public final Object apply(Object o) {
        String id = (String) o;
        return manager.dataCache.addTracksToFavorites(tracks, null).flatMap(new SelectionResolver(manager, id, updateExisting, tracks));
    }

    SaveTracksForUserFunction(SavedMusicManager manager, Collection tracks) {
        this.manager = manager;
        this.tracks = tracks;
        updateExisting = true;
    }
}
