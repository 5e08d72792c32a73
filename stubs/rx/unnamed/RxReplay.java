// Stands in for an RxJava 1 helper (RxReplay.replay): replay(bufferSize) of an observable.
package unnamed;

public final class RxReplay {
    private RxReplay() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
