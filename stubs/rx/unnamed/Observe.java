// Stands in for an RxJava 1 helper (Observe.of) that hands the observable on unchanged.
package unnamed;

public final class Observe {
    private Observe() {}

    public static <T> lyb<T> of(Observable<T> observable) {
        return Observable.wrap(observable);
    }
}
