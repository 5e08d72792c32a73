/*
 * Maps a PurchaseSession to a restore-purchases call on the screen's tariff service for its
 * activity, turning completion into the value true.
 */
package unnamed;

public final class TariffPurchaseAction implements lyx {
    private final SubscriptionScreen screen;

    @Override
    public final Object bJ(Object o) {
        return screen.tariffPurchaseService.restorePurchases(screen.activity, (PurchaseSession) o, true).toSingleDefault(true);
    }

    public TariffPurchaseAction(SubscriptionScreen screen) {
        this.screen = screen;
    }
}
