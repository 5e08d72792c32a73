// Stands in for an RxJava 1 helper (ReplayObservable.create): replay(bufferSize) of an observable.
package unnamed;

public final class ReplayObservable {
    private ReplayObservable() {}

    public static <T> mfm<T> create(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
