/*
 * MyTracker-only event named Offer whose single from parameter is the OfferFrom's string value,
 * passed through the truncating builder.
 */
package unnamed;

import java.util.Map;

public final class OfferEvent implements MyTrackerAnalytics.MyTrackerEvent {

    private final OfferFrom from;

    public OfferEvent(OfferFrom from) {
        this.from = from;
    }

    @Override
    public final Map<String, String> getTrackerParams() {
        // from.value is read directly, so from must not be null.
        Map<String, String> map = new ParamsBuilder(true)
                .putParam(EventParam.from, from.value)
                .getMap();
        return map;
    }

    @Override
    public final String getTrackerName() {
        return "Offer";
    }

    @Override
    public final String toString() {
        return "OfferEvent(from=" + from + ")";
    }
}
