// Stands in for RxJava 1's Subscription under its shrunk name (atf = unsubscribe, atg = isUnsubscribed).
package unnamed;

public interface lyj extends rx.Subscription, Disposable, Cancelable {
    default void atf() {
        unsubscribe();
    }

    @Override
    default void dispose() {
        unsubscribe();
    }

    @Override
    default void cancel() {
        unsubscribe();
    }

    default boolean atg() {
        return isUnsubscribed();
    }

    static lyj of(final rx.Subscription subscription) {
        if (subscription instanceof lyj) {
            return (lyj) subscription;
        }
        return new lyj() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }
}
