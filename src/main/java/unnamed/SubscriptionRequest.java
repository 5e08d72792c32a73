/*
 * On each bK call, builds a "subs" request for the one product id and sends it through
 * requestSender. A TariffPurchaseCallback then turns the response into either a
 * SubscriptionPayload or a NoPurchasesException for the lyg passed in.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;

/**
 * Запросы на покупку конкретного периода подписки.
 */
public final class SubscriptionRequest implements lyq {

    /**
     * Not read in this class; it is only passed on to TariffPurchaseCallback.
     */
    private final TariffPurchaseService purchaseService;
    private final Product subscriptionInfo;
    private final lny requestSender;
    private final Subscription2 tariffRepository;

    @Override
    public final void bK(final Object subscriptionsCallback) {
            // A new request is built on each call. The string "subs" is used both for ky and as
            // the key for the product id list. TariffPurchaseCallback and SubscriptionsExtractor
            // read responses under the same key.
            final loi.d request = new loi.d();
            request.ky("subs");
            request.d("subs", Collections.singletonList(subscriptionInfo.id));
            requestSender.b(
                    request,
                    new TariffPurchaseCallback(
                            purchaseService,
                            (lyg) subscriptionsCallback,
                            tariffRepository,
                            subscriptionInfo
                    )
            );
           }

    public SubscriptionRequest(final TariffPurchaseService purchaseService, final Product subscriptionInfo, final lny requestSender, final Subscription2 tariffRepository) {
        this.purchaseService = purchaseService;
        this.subscriptionInfo = subscriptionInfo;
        this.requestSender = requestSender;
        this.tariffRepository = tariffRepository;

    }
}
