/*
 * Takes a Pair of subscribed flag and TariffInfo and builds an AnalyticsInfo from it with the
 * core's context. It stores that on the held TrackEvent and returns the same, now mutated, event.
 */
package unnamed;

import android.util.Pair;

final class AnalyticsInfoLoader implements lyx {
    private final AnalyticsCore core;
    private final TrackEvent event;

    AnalyticsInfoLoader(AnalyticsCore core, TrackEvent event) {
        this.core = core;
        this.event = event;
    }

    @Override
    public final Object bJ(Object subscriptionAndTariffInfo) {
        Pair<Boolean, TariffInfo> subscriptionAndTariffInfoPair = (Pair) subscriptionAndTariffInfo;
        event.analyticsInfo = new AnalyticsInfo(
                core.context,
                subscriptionAndTariffInfoPair.first,
                subscriptionAndTariffInfoPair.second
        );
        return event;
    }
}
