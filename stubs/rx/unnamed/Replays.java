// Stands in for an RxJava 1 helper (Replays.replay): replay(bufferSize) of an observable.
package unnamed;

public final class Replays {
    private Replays() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }

    public static <T> mfm<T> create(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
