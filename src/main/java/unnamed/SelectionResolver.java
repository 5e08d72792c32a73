/*
 * Saves the values of a map of added tracks under playlistId, records favorites, and then reports
 * whether every requested track was matched. The save runs first through addTracksWithPlaylist and
 * SavePendingChangesMapper. Favorites are added to trackActionStatesService only after the save
 * completes.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SelectionResolver implements Function2 {
    private final SavedMusicManager manager;
    private final String playlistId;
    private final boolean replace;
    private final Collection tracks;

    @Override
    public final Object apply(Object o) {
        LinkedHashMap map = (LinkedHashMap) o;
        Map map1 = map;
        Collection collection = map.values();
        Completable result = collection == null ? Completable.complete() : manager.addTracksWithPlaylist(playlistId, collection, replace).flatMapCompletable(new SavePendingChangesMapper(manager, playlistId));
        FavoriteTracksRepository trackActionStatesService = manager.trackActionStatesService;
        ListStream listStream = ListStream.of(tracks);
        // Keeps requested keys found in the map, in the order of tracks, converts each with
        // FavoriteIdMapper, and drops what PublicFavoriteNonNullFilter rejects.
        List list = listStream.filter((ItemPredicate<String>) key -> map1.containsKey(key)).map(new FavoriteIdMapper(map)).filter(PublicFavoriteNonNullFilter.INSTANCE).toList();
        // Example: 3 requested tracks with 2 surviving the filters gives false, and all 3
        // surviving gives true.
        return result.andThenSingle(trackActionStatesService.addTracks(list).toSingleDefault(Boolean.valueOf(list.size() == tracks.size())));
    }

    SelectionResolver(SavedMusicManager manager, String playlistId, boolean replace, Collection tracks) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.replace = replace;
        this.tracks = tracks;
    }
}
