/*
 * Immutable holder pairing the tariff with its product and the purchased Sku;
 * TariffPurchaseCallback builds it.
 */
package unnamed;

/**
 * Данные для покупки конкретного периода подписки.
 */
public final class SubscriptionPayload {

    public final Subscription2 tariff;
    public final Product account;
    public final Sku subscription;

    /**
     * The saccaunt argument is stored in account.
     */
    public SubscriptionPayload(final Subscription2 tariff, final Product saccaunt, final Sku subscription) {
        this.tariff = tariff;
        this.account = saccaunt;
        this.subscription = subscription;
    }
}
