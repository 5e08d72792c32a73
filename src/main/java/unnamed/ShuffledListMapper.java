/*
 * Builds a new TrackList from a plain list of items and keeps every setting of the given list,
 * including its id; filterTracks uses it to wrap the kept items.
 */
package unnamed;

import java.util.List;

final class ShuffledListMapper implements Function2 {

    private final TrackList trackList;

    ShuffledListMapper(TrackList trackList) {
        this.trackList = trackList;
    }

    @Override
    public final Object apply(final Object p) {
        return new TrackList<>(trackList.id, new ObservableCollection<>((List)p),
                trackList.shuffler, trackList.source, trackList.mine, trackList.trackActionStatesService,
                trackList.trackFileController, trackList.actualTrackList, trackList.favoriteList, trackList.readOnly);
    }
}
