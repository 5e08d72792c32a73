// Stands in for an RxJava 1 helper (ReplayStreams.replay): replay(bufferSize) of an observable.
package unnamed;

public final class ReplayStreams {
    private ReplayStreams() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
