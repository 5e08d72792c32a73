// Stands in for the billing library's store connection (shrunk): b() loads the inventory a request asks for;
// purchases go through it as through the store's purchase service (BillingService: unpaid, each ends cancelled).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class lny extends BillingService {
    /**
     * The store lists every sku the request asks for, and the purchases that only a test has added
     * through BillingClient.addPurchaseForTest.
     */
    public void b(loi.d request, loi.a callback) {
        Session.Result result = new Session.Result();
        for (Map.Entry<String, List<String>> entry : request.skus.entrySet()) {
            String product = entry.getKey();
            List<Sku> skus = new ArrayList<>();
            for (String skuId : entry.getValue()) {
                skus.add(new Sku(product, skuId));
            }
            result.sections.put(product, new Session.Section(product, skus, BillingClient.purchases(product)));
        }
        callback.a(result);
    }
}
