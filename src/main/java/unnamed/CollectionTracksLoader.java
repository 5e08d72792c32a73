/*
 * Function that passes a list of pairs through, storing files first when storeFiles is set. Each
 * pair is wrapped by TrackWrapper before being stored with the given sort order.
 */
package unnamed;

import java.util.List;

final class CollectionTracksLoader implements Function2 {
    private final SavedMusicManager manager;
    private final boolean storeFiles;
    private final SortOrder sortOrder;

    @Override
    public final Object apply(Object o) {
        List tracks = (List) o;
        if (storeFiles) {
            // toSingleDefault makes the original input list, not the stored items, the value
            // emitted once storing completes.
            return manager.trackFileController.storeTracks(ListStream.of(tracks).map(TrackWrapper.INSTANCE).toList(), sortOrder).toSingleDefault(tracks);
        }
        return Single.just(tracks);
    }

    CollectionTracksLoader(SavedMusicManager manager, boolean storeFiles, SortOrder sortOrder) {
        this.manager = manager;
        this.storeFiles = storeFiles;
        this.sortOrder = sortOrder;
    }
}
