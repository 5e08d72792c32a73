/*
 * Paged track list built on LoadingMoreList. The starting tracks are wrapped in a SizedCollection,
 * the loader fetches further pages, and a filter drops loaded tracks that repeat an existing
 * trackId.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Loading list of tracks; loaded tracks with the id of an existing one are removed.
 */
public final class OwnTracksList extends LoadingMoreList<Track, Integer, SizedCollection> {

    public final boolean mine;

    public OwnTracksList(final Collection<Track> tracks,
                         final MoreItemsLoader<Track, Integer, SizedCollection> loader,
                         final boolean mine) {
        super(loader, new SizedCollection(tracks));
        // Two tracks match when their trackId values are equal; every other pair is left alone.
        loadedItemsFilter = (track, deletableTrack) -> {
            if (track.trackId.equals(deletableTrack.trackId)) {
                return a.REMOVE_FROM_LOADED_ITEMS;
            } else {
                return a.DO_NOTHING;
            }
        };
        this.mine = mine;
    }

    @Override
    public final void aaD() {
        // Installs the same trackId filter that the constructor sets, so the rule still holds
        // after this method runs.
        loadedItemsFilter = (track, deletableTrack) -> {
            if (track.trackId.equals(deletableTrack.trackId)) {
                return a.REMOVE_FROM_LOADED_ITEMS;
            } else {
                return a.DO_NOTHING;
            }
        };
    }

}
