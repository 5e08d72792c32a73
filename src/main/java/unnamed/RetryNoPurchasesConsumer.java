/*
 * Error callback: on a NoPurchasesException it redraws the current-subscription card for the
 * captured subscription and tariff info. Other errors are ignored.
 */
package unnamed;

import com.uma.plus.logic.tariff.NoPurchasesException;

final class RetryNoPurchasesConsumer implements lyq {
    private final TariffViewHolder viewHolder;
    private final Subscription2 subscription;
    private final TariffInfo tariffInfo;

    @Override
    public final void bK(Object obj) {
        Throwable err = (Throwable) obj;
        boolean isNoPurchase = err instanceof NoPurchasesException;
        if (isNoPurchase) {
            // No payload is passed, so the card's price line can only use the first product's
            // price text, and only for non-in-app subscriptions.
            viewHolder.bindSubscription(subscription, tariffInfo, null);
        }
    }

    RetryNoPurchasesConsumer(TariffViewHolder viewHolder, Subscription2 subscription,
                             TariffInfo tariffInfo) {
        this.viewHolder = viewHolder;
        this.subscription = subscription;
        this.tariffInfo = tariffInfo;
    }
}
