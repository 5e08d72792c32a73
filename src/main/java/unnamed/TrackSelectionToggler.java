/*
 * Selection toggle callback that replaces the SelectableTrack at the given list position with a
 * copy whose flag is flipped. The copy is written into whichever of the two collection types backs
 * the fragment's trackList. Any other backing type leaves the list unchanged, and trackList must
 * already be set, or reading the item fails.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class TrackSelectionToggler implements Consumer {
    private final TrackSelectionFragment fragment;

    TrackSelectionToggler(TrackSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        final int listPosition = (Integer) o;
        final TrackList<SelectableTrack> list = fragment.trackList;
        final SelectableTrack oldTrack = fragment.trackList.getItem(listPosition);
        final SelectableTrack replaceTrack = new SelectableTrack(oldTrack.track, !oldTrack.selected);
        // replaces the item at the position in the backing collection
        if (list.observableCollection instanceof ObservableCollection) {
            ((ObservableCollection) list.observableCollection).e(listPosition, replaceTrack);
        } else if (list.observableCollection instanceof LoadingMoreList) {
            ((LoadingMoreList) list.observableCollection).e(listPosition, replaceTrack);
        }
    }
}
