/*
 * Result callback for a subscription purchase: true shows subscription_success and false shows
 * subscription_failure; the value is unboxed, so it must be a non-null Boolean.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class SubscriptionSuccessHandler implements lyq {
    private final SubscriptionScreen screen;

    @Override
    public final void bK(Object value) {
        int messageRes;
        if ((Boolean) value) {
            messageRes = R.string.subscription_success;
        } else {
            messageRes = R.string.subscription_failure;
        }
        screen.activity.showMessage(messageRes);
    }

    public SubscriptionSuccessHandler(SubscriptionScreen screen) {
        this.screen = screen;
    }
}
