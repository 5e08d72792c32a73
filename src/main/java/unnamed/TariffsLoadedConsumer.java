/*
 * Success callback for loaded TariffGroups. It counts the payloads across every active and
 * inactive tariff list. With none, it shows the no-subscription card; otherwise it shows the
 * purchase section for the captured subscription and colours.
 */
package unnamed;

import java.util.List;

final class TariffsLoadedConsumer implements lyq {
    private final TariffViewHolder viewHolder;
    private final Subscription2 subscription;
    private final int startColor;
    private final int endColor;

    @Override
    public final void bK(Object obj) {
        TariffGroups groups = (TariffGroups) obj;
        // Only the total matters. [[a], []] gives 1 and [[], []] gives 0, so groups holding only
        // empty lists count as having no tariffs.
        int count = 0;
        for (List<SubscriptionPayload> activeTariff : groups.activeTariffs) {
            count += activeTariff.size();
        }
        for (List<SubscriptionPayload> inactiveTariff : groups.inactiveTariffs) {
            count += inactiveTariff.size();
        }

        if (count == 0) {
            viewHolder.bindSubscription(null, null, null);
            return;
        }

        viewHolder.bindPurchaseSection(subscription, startColor, endColor);
    }

    TariffsLoadedConsumer(TariffViewHolder viewHolder, Subscription2 subscription,
                          int startColor, int endColor) {
        this.viewHolder = viewHolder;
        this.subscription = subscription;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
