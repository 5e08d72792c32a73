// Stands in for an RxJava 1 helper (ReplayHelper.replay): replay(bufferSize) of an observable.
package unnamed;

public final class ReplayHelper {
    private ReplayHelper() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
