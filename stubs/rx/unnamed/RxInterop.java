// Stands in for an RxJava 1 helper (RxInterop.toObservable) that hands the observable on unchanged.
package unnamed;

public final class RxInterop {
    private RxInterop() {}

    public static <T> lyb<T> toObservable(Observable<T> observable) {
        return Observable.wrap(observable);
    }
}
