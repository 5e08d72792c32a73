// Stands in for an RxJava 1 helper (SafeSubscriber.observe) that hands the observable on unchanged.
package unnamed;

public final class SafeSubscriber {
    private SafeSubscriber() {}

    public static <T> lyb<T> observe(Observable<T> observable) {
        return Observable.wrap(observable);
    }
}
