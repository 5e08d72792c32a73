// Stands in for an RxJava 1 helper (Rx.wrap) that hands the observable on unchanged.
package unnamed;

public final class Rx {
    private Rx() {}

    public static <T> lyb<T> wrap(Observable<T> observable) {
        return Observable.wrap(observable);
    }

    public static <T> lyb<T> toObservable(Observable<T> observable) {
        return Observable.wrap(observable);
    }
}
