package unnamed;

/**
 * Ignores the purchase result and continues with the screen's tariff stream.
 */
final class TariffStateSupplier implements Function<PurchaseTariffResult, Observable<?>> {
    private final TariffPurchaseScreen screen;

    TariffStateSupplier(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public Observable<?> apply(PurchaseTariffResult ignored) {
        return screen.getTariffSource();
    }
}
