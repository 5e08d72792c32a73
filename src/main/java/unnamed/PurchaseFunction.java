/*
 * Maps a PurchaseSession to the value lyf.k returns for a SubscriptionRequest. The request
 * combines the holder's purchase service, the subscription's first product, the session and the
 * subscription itself.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class PurchaseFunction implements Function2 {
    private final TariffViewHolder viewHolder;
    private final Subscription2 subscription;

    @Override
    public final Object apply(Object obj) {
        PurchaseSession token = (PurchaseSession) obj;
        TariffPurchaseService purchaseService = viewHolder.purchaseService;
        // The subscription must have at least one product: on an empty list, get(0) throws
        // IndexOutOfBoundsException. Any further products are not passed on.
        Product firstProduct = subscription.products.get(0);
        return lyf.k(new SubscriptionRequest(purchaseService, firstProduct, token, subscription));
    }

    PurchaseFunction(TariffViewHolder viewHolder, Subscription2 subscription) {
        this.viewHolder = viewHolder;
        this.subscription = subscription;
    }
}
