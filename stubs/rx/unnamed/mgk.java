// Stands in for RxJava 1's CompositeSubscription under its shrunk name (b = add).
package unnamed;

/**
 * Unlike RxJava 1's CompositeSubscription, this stub lacks remove and hasSubscriptions.
 */
public class mgk implements lyj {
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void add(rx.Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** add */
    public final void b(rx.Subscription subscription) {
        add(subscription);
    }

    public final void clear() {
        subscriptions.clear();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }
}
