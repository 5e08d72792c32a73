// Stands in for the billing library's purchase flow (shrunk): jQ/q end it with an error, its verifier checks a returned purchase.
package unnamed;

import java.util.List;

public class los {
    public final KeyWrapper fFL;
    private final BillingService.PurchaseListener listener;

    public los(KeyWrapper verifier, BillingService.PurchaseListener listener) {
        this.fFL = verifier;
        this.listener = listener;
    }

    public void jQ(int responseCode) {
        listener.onError(responseCode, null);
    }

    public void q(Exception exception) {
        listener.onError(BillingService.RESPONSE_EXCEPTION, exception);
    }

    /** Receives the purchases that passed verification. */
    public class a {
        public a(byte marker) {
        }

        public void a(List<loq> verified) {
            if (verified.isEmpty()) {
                listener.onError(BillingService.RESPONSE_VERIFICATION_FAILED, null);
            } else {
                listener.onSuccess(verified.get(0));
            }
        }
    }
}
