/*
 * Gives the purchase service the SKU most recently chosen on the tariff screen. It reads the value
 * live from that screen's app state on every call, so it reflects the latest purchase attempt.
 */
package unnamed;

import com.uma.plus.logic.tariff.TariffPurchaseService;

final class LastPurchasedSkuProvider implements TariffPurchaseService.SkuProvider {
    private final TariffPurchaseScreen screen;

    LastPurchasedSkuProvider(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public Sku getLastPurchasedSku() {
        return screen.appState.getState().lastPurchasedSku.get();
    }
}
