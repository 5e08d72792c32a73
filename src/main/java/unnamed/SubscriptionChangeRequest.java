/*
 * Carries a profile ID and whether to subscribe to it or unsubscribe from it.
 */
package unnamed;

public final class SubscriptionChangeRequest {
    final String subscriptionId;
    final SubscriptionType subscriptionType;

    public SubscriptionChangeRequest(String subscriptionId, SubscriptionType subscriptionType) {
        this.subscriptionId = subscriptionId;
        this.subscriptionType = subscriptionType;
    }

    /**
     * Chooses the opposite of the user's current state: a followed user yields UNSUBSCRIBE, an
     * unfollowed one SUBSCRIBE.
     */
    public SubscriptionChangeRequest(User user) {
        this(user.id, user.followed ? SubscriptionType.UNSUBSCRIBE : SubscriptionType.SUBSCRIBE);
    }

    public enum SubscriptionType {
        SUBSCRIBE,
        UNSUBSCRIBE
    }
}
