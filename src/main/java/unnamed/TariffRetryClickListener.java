/*
 * A click on the tariff screen's bottom bar reloads the tariff through the screen's presenter.
 */
package unnamed;

import android.view.View;

final class TariffRetryClickListener implements View.OnClickListener {
    private final TariffPurchaseScreen screen;

    TariffRetryClickListener(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.reloadTariff();
    }
}
