// Stands in for RxJava 1's BlockingObservable under its shrunk name (y = from; fXN = the observable it waits on).
package unnamed;

public final class mfl<T> {
    public final lyb<T> fXN;

    private mfl(lyb<T> observable) {
        this.fXN = observable;
    }

    public static <T> mfl<T> y(Observable<T> observable) {
        return new mfl<>(Observable.wrap(observable));
    }
}
