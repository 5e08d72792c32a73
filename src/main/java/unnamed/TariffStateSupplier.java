package unnamed;

/**
 * Ignores the purchase result and continues with the screen's tariff stream.
 */
final class TariffStateSupplier implements Function<PurchaseTariffResult, ObservableSource<?>> {
    private final TariffPurchaseScreen screen;

    TariffStateSupplier(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public ObservableSource<?> apply(PurchaseTariffResult ignored) {
        return screen.getTariffSource();
    }
}
