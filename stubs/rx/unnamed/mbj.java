// Stands in for RxJava 1's OperatorPublish under its shrunk name (x = publish).
package unnamed;

public final class mbj {
    private mbj() {}

    public static <T> mfm<T> x(Observable<T> source) {
        return new mfm<>(source.unwrap().publish());
    }
}
