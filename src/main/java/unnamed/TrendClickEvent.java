/*
 * MyTracker event named Go_to_genres that reports the given text under the type key, truncated to
 * 64 characters.
 */
package unnamed;

import java.util.Map;

public final class TrendClickEvent implements MyTrackerAnalytics.MyTrackerEvent {

    private final String text;

    public TrendClickEvent(String text) {
        this.text = text;
    }

    @Override
    public final Map<String, String> getTrackerParams() {
        // A null text is stored as a null value, since truncate returns null unchanged.
        Map<String, String> map = new ParamsBuilder(true)
                .putParam(EventParam.type, text)
                .getMap();
        return map;
    }

    @Override
    public final String getTrackerName() {
        return "Go_to_genres";
    }

    @Override
    public final String toString() {
        return "TrendClickEvent(text='" + text + "')";
    }
}
