// Stands in for RxJava 1's OperatorReplay under its shrunk name (a = replay with a buffer size).
package unnamed;

public final class mbk {
    private mbk() {}

    public static <T> mfm<T> a(Observable<T> source, int bufferSize) {
        return source.replay(bufferSize);
    }
}
