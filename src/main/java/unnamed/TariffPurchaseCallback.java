/*
 * Handles the response to SubscriptionRequest's "subs" query. It reads the fFP list under "subs"
 * and reports, through the stored lyg, either a SubscriptionPayload with the first Sku via Y or a
 * NoPurchasesException via as.
 */
package unnamed;

import com.uma.plus.logic.tariff.NoPurchasesException;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;
import java.util.List;

final class TariffPurchaseCallback implements loi.a {

    private final TariffPurchaseService purchaseService;
    private final lyg callback;
    private final Subscription2 tariffRepository;
    private final Product subscriptionInfo;

    @Override
        public final void a(final loi.c response)
        {
            final List list = Collections.unmodifiableList(response.kx("subs").fFP);
            // Exactly one subscription purchase is expected unless the check is skipped
            if (list.size() != 1 && !TariffPurchaseService.isPurchaseCheckSkipped()) {
                callback.as(new NoPurchasesException());
                return;
            }
            callback.Y(new SubscriptionPayload(tariffRepository, subscriptionInfo, (Sku) list.get(0)));
        }

    TariffPurchaseCallback(final TariffPurchaseService purchaseService, final lyg callback, final Subscription2 tariffRepository, final Product product)
    {
        this.purchaseService = purchaseService;
        this.callback = callback;
        this.tariffRepository = tariffRepository;
        subscriptionInfo = product;
    }
}
