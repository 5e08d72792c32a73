/*
 * When a BillingResult arrives, queries the "subs" section and passes the result to
 * PurchasesQueryListenerAlt. The ids come from the first in-app tariff found, with connected
 * tariffs searched before unconnected ones.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TariffSubsRequester implements Consumer<BillingResult> {
    private final TariffPurchaseService purchaseService;
    private final TariffInfo tariffs;
    private final BillingSession billingClient;

    @Override
    public final void accept(BillingResult it) {
        BillingResult result = it;
        Session.Builder builder = new Session.Builder();
        builder.addSection("subs");
        List<Subscription2> tariffList = new ArrayList<>(tariffs.connectedTariffs);
        tariffList.addAll(tariffs.notConnectedTariffs);
        Iterator<Subscription2> iterator = tariffList.iterator();
        List<String> productIds;
        // Stops at the first tariff with isInApp true; if none is found, the query is sent with an
        // empty id list.
        while (true) {
            if (!iterator.hasNext()) {
                productIds = new ArrayList<>();
                break;
            }
            Subscription2 tariff = iterator.next();
            if (tariff.isInApp()) {
                productIds = tariff.getProductIds();
                break;
            }
        }

        builder.put("subs", productIds);
        billingClient.request(builder, new PurchasesQueryListenerAlt(purchaseService, result));
    }

    public TariffSubsRequester(TariffPurchaseService purchaseService, TariffInfo tariffs, BillingSession billingClient) {
        this.purchaseService = purchaseService;
        this.tariffs = tariffs;
        this.billingClient = billingClient;
    }
}
