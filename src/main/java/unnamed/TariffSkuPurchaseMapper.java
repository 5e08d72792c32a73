/*
 * Starts the purchase of one selected tariff option.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class TariffSkuPurchaseMapper implements Function<SafePair, Single<?>> {
    private final TariffPurchaseScreen screen;
    private final SubscriptionPayload selectedOption;

    TariffSkuPurchaseMapper(TariffPurchaseScreen screen, SubscriptionPayload selectedOption) {
        this.screen = screen;
        this.selectedOption = selectedOption;
    }

    @Override
    public Single<?> apply(SafePair pair) {
        TariffPurchaseService tariffPurchaseService = screen.tariffPurchaseService;
        BaseApiActivity baseApiActivity = screen.activity;
        // The pair comes from the zip in purchaseTariff, so first is the purchase session and
        // second is the user ID string.
        PurchaseSession paymentMethod = (PurchaseSession) pair.first;
        Sku sku = selectedOption.subscription;
        Product product = selectedOption.account;
        Subscription2 tariff = selectedOption.tariff;
        String str = (String) pair.second;
        // Starts the purchase for the SKU, maps the resulting SkuInfo to a purchase request
        // Completable for the tariff and product, and lets PurchaseErrorHandler handle any error.
        // On completion the Single emits true.
        return Single.<SkuInfo>fromCallable(new TariffPurchaseStarter(tariffPurchaseService, paymentMethod, sku, str)).flatMapCompletable(new PurchaseRequestMapper(tariffPurchaseService, tariff, product)).onErrorResumeNext(new PurchaseErrorHandler(tariffPurchaseService, baseApiActivity, paymentMethod)).toSingleDefault(true);
    }
}
