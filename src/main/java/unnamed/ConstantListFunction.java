/*
 * Ignores its input and returns the ObservableCollection given at construction, the same instance
 * on every call, so any emitted value can be swapped for that list.
 */
package unnamed;

final class ConstantListFunction implements lyx<Object, ObservableCollection<SavedTrackViewModel>> {
    private final ObservableCollection<SavedTrackViewModel> trackList;

    ConstantListFunction(ObservableCollection<SavedTrackViewModel> _list) {
        this.trackList = _list;
    }

    // Object
    @Override
    public final ObservableCollection<SavedTrackViewModel> bJ(Object o) {
        return trackList;
    }
}
