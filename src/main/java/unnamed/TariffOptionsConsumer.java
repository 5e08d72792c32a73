/*
 * Builds one option row per tariff item in the screen's options container and then shows the
 * loaded content.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

final class TariffOptionsConsumer implements Consumer<TariffList> {
    private final TariffPurchaseScreen screen;

    TariffOptionsConsumer(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(TariffList tariffList) {
        for (SubscriptionPayload tariff : tariffList.tariffItems) {
            LinearLayout optionView = ViewUtils2.inflate(R.layout.option_tariff_subscribe, screen.optionsContainer);
            TextView priceTextView = optionView.findViewById(R.id.priceTextView);
            // Each row shows the formatted price followed by the account period, and clicking it
            // starts a purchase of that item through the screen.
            priceTextView.setText(FormatUtils.formatPrice(tariff.subscription, screen.activity) + " " + tariff.account.period);
            ViewUtils2.setClickListener(optionView, () -> screen.purchaseTariff(tariff));
        }

        // Content is shown after the loop even when there are no tariff items.
        screen.loadingView.showContent();
    }
}
