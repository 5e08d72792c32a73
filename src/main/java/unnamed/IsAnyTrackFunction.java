/*
 * Maps a collection to its observeChanges() stream passed through w with AlwaysTrueFunction, which
 * turns every value it receives into true.
 */
package unnamed;

public final class IsAnyTrackFunction implements lyx<ObservableCollection, Object> {
    public static final lyx<ObservableCollection, Object> INSTANCE = new IsAnyTrackFunction();

    private IsAnyTrackFunction() {}

    // ObservableCollection
    @Override
    public final Object bJ(ObservableCollection observableCollection) {
        final Observable observable = observableCollection.observeChanges();
        return observable.w(AlwaysTrueFunction.INSTANCE);
    }
}
