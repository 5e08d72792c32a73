/*
 * Loading list of selectable tracks whose first page is the given tracks, with the given count as
 * its reference. remove drops the item only from innerList.
 */
package unnamed;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Loaded tracks storage.
 */
public final class TrackLoadingList extends LoadingMoreList<SelectableTrack, Integer, TrackListPage> {

    public TrackLoadingList(MoreItemsLoader<SelectableTrack, Integer, TrackListPage> pageLoader, Collection<SelectableTrack> initialTrackList, Integer initialCount) {
        super(pageLoader, new TrackListPage(initialTrackList, initialCount));
    }

    @Override
    public final void remove(int index) {
        innerList.remove(index);
    }
}
