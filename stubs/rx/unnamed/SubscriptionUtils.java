// Stands in for RxJava 1's Subscriptions under the name SubscriptionUtils.
package unnamed;

public final class SubscriptionUtils {
    private SubscriptionUtils() {}

    public static lyj emptySubscription() {
        return mgn.awl();
    }
}
