/*
 * Ignores the value it receives and returns the screen's current-user stream, which purchaseTariff
 * switches to after a purchase succeeds.
 */
package unnamed;

final class TariffStateSupplier implements Function<Object, Observable<?>> {
    private final TariffPurchaseScreen screen;

    TariffStateSupplier(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public Observable<?> apply(Object ignored) {
        return screen.getTariffSource();
    }
}
