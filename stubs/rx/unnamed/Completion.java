// Stands in for RxJava 1's Completable under the readable name Completion (between Completable and lxw).
package unnamed;

public class Completion extends Completable {
    Completion(rx.Completable source) {
        super(source);
    }

    public static lxw from(Observable<?> observable) {
        return fromObservable(observable);
    }

    public static lxw from(Single<?> single) {
        return fromSingle(single);
    }

    public static lxw from(Completable completable) {
        return wrap(completable);
    }
}
