// Stands in for RxJava 1's BlockingObservable factory as the code calls it (from / toBlocking).
package unnamed;

public final class Blocking {
    private Blocking() {}

    public static <T> rx.observables.BlockingObservable<T> from(Observable<T> observable) {
        return observable.unwrap().toBlocking();
    }

    public static <T> rx.observables.BlockingObservable<T> toBlocking(Observable<T> observable) {
        return from(observable);
    }
}
