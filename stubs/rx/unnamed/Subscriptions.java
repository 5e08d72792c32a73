// Stands in for an RxJava 1 helper that subscribes and drops the values and the error.
package unnamed;

public final class Subscriptions {
    private Subscriptions() {}

    public static lyj subscribeQuietly(Observable<?> observable) {
        return observable.subscribe(Actions.empty(), Actions.empty());
    }
}
