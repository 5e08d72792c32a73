/*
 * Holds a subscriptions request: a cache flag and one of four subscription types. equals, hashCode
 * and toString cover both fields.
 */
package unnamed;

public final class SubscriptionsGetParams {
    final boolean fromCache;
    final SubscriptionType type;

    public enum SubscriptionType {
        BOOM_USERS,
        BOOM_GROUPS,
        VK_USERS,
        VK_GROUPS
    }

    public SubscriptionsGetParams(boolean fromCache, SubscriptionType subscriptionType) {
        this.fromCache = fromCache;
        this.type = subscriptionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionsGetParams) {
                SubscriptionsGetParams subscriptionsGetParams = (SubscriptionsGetParams) obj;
                // The flags are compared through !a == !b, which is the same as a == b; the type
                // is compared through lel.n.
                if (!this.fromCache == !subscriptionsGetParams.fromCache && lel.n(this.type, subscriptionsGetParams.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int i2 = fromCache ? 1 : 0;
        // Example: fromCache true and a null type give 1*31 + 0 = 31, and false with null gives 0;
        // a non-null type adds the identity-based enum hashCode, which can differ between runs.
        i2 *= 31;
        SubscriptionType subscriptionType = this.type;
        if (subscriptionType != null) {
            i = subscriptionType.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubscriptionsGetParams(fromCache=");
        stringBuilder.append(this.fromCache);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
