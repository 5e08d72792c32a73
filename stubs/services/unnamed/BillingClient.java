// Stands in for the billing library's client: unpaid, no purchase exists unless a test adds one with addPurchaseForTest.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BillingClient {
    private static final Map<String, List<loq>> testPurchases = new HashMap<>();
    private static BillingListener listener;

    final Context context;
    final Config config;

    public BillingClient(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public static KeyWrapper wrapKey(String publicKey) {
        return new KeyWrapper(publicKey);
    }

    public static void registerListener(BillingListener billingListener) {
        listener = billingListener;
    }

    /** For tests only: a purchase of product that the store will list from now on. */
    public static synchronized void addPurchaseForTest(String product, loq purchase) {
        if (!testPurchases.containsKey(product)) {
            testPurchases.put(product, new ArrayList<>());
        }
        testPurchases.get(product).add(purchase);
    }

    static synchronized List<loq> purchases(String product) {
        List<loq> purchases = testPurchases.get(product);
        return purchases != null ? new ArrayList<>(purchases) : new ArrayList<>();
    }

    public interface Config {
        KeyWrapper getKeyWrapper();

        String getDecodedKey();

        SessionConfig getSessionConfig();

        Session createSession(BillingSession billingSession, Executor proxyExecutor);

        boolean isEnabled();
    }
}
