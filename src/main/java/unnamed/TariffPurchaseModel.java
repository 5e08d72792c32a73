/*
 * Screen arguments holding a Subscription2 tariff, its OfferFrom source and a lastPurchasedSku
 * holder starting at null.
 */
package unnamed;

public final class TariffPurchaseModel extends ScreenArgs {
    final ValueHolder<Sku> lastPurchasedSku;
    final Subscription2 tariff;
    final OfferFrom from;

    public TariffPurchaseModel(Subscription2 tariff, OfferFrom from) {
        this.lastPurchasedSku = new ValueHolder<Sku>(null);
        this.tariff = tariff;
        this.from = from;
    }

}
