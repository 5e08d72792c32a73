// Stands in for the billing library's activity checkout (shrunk): made for an activity and the billing client.
package unnamed;

import android.app.Activity;

public class lnn extends PurchaseSession {
    final Activity activity;
    final BillingClient billing;

    public lnn(Activity activity, BillingClient billing) {
        this.activity = activity;
        this.billing = billing;
    }
}
