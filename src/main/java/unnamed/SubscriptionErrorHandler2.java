/*
 * Error callback for a subscription purchase started from SubscriptionScreen.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.api.exceptions.ObjectExistsException;

public final class SubscriptionErrorHandler2 implements lyq {
    private final SubscriptionScreen screen;

    @Override
    public final void bK(Object value) {
        Throwable error = (Throwable) value;
        // An existing subscription opens a dialog instead of a message. Other errors show
        // purchase_error when the network is available and no_internet otherwise, checked at the
        // moment of the error.
        if (error instanceof ObjectExistsException) {
            screen.activity
                    .dialogManager
                    .showDialog(DialogType.SUBSCRIPTION_EXISTS);
        } else {
            int messageRes;
            if (UiHelper.isNetworkAvailable(screen.activity)) {
                messageRes = R.string.purchase_error;
            } else {
                messageRes = R.string.no_internet;
            }
            screen.activity.showMessage(messageRes);
        }
    }

    public SubscriptionErrorHandler2(SubscriptionScreen screen) {
        this.screen = screen;
    }
}
