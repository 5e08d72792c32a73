// Stands in for the store's purchase service: with no payment possible here, every purchase ends as cancelled by the user.
package unnamed;

public class BillingService {
    public static final int RESPONSE_USER_CANCELED = 1;
    public static final int RESPONSE_EXCEPTION = 10001;
    public static final int RESPONSE_VERIFICATION_FAILED = 10002;

    public void purchase(PurchaseListener listener) {
        listener.onError(RESPONSE_USER_CANCELED, null);
    }

    public interface PurchaseListener {
        void onSuccess(loq purchase);

        void onError(int response, Exception exception);
    }
}
