// Stands in for an RxJava 1 helper (RxHooks.onAssembly) that hands the observable on unchanged.
package unnamed;

public final class RxHooks {
    private RxHooks() {}

    public static <T> lyb<T> onAssembly(Observable<T> observable) {
        return Observable.wrap(observable);
    }
}
