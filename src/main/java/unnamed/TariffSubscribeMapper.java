/*
 * Turns a purchase session into the service's restore-purchases Completable for the screen's
 * activity, with the final flag set to true.
 */
package unnamed;

final class TariffSubscribeMapper implements Function<PurchaseSession, Completable> {
    private final TariffPurchaseScreen screen;

    TariffSubscribeMapper(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public Completable apply(PurchaseSession purchaseSession) {
        return screen.tariffPurchaseService.restorePurchases(screen.activity, purchaseSession, true);
    }
}
