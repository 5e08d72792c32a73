// Stands in for an RxJava 1 helper (ObservableUtils.replay): replay(bufferSize) of an observable.
package unnamed;

public final class ObservableUtils {
    private ObservableUtils() {}

    public static <T> mfm<T> replay(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
