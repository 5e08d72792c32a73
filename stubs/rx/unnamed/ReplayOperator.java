// Stands in for an RxJava 1 helper (ReplayOperator.replay): replay(bufferSize) of an observable.
package unnamed;

public final class ReplayOperator {
    private ReplayOperator() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
