/*
 * MyTracker event named Genre reporting which TrendTab was tapped, as the tab's string value under
 * the tap key.
 */
package unnamed;

import java.util.Map;

public final class TrendScreenTapEvent implements MyTrackerAnalytics.MyTrackerEvent {

    private final TrendTab tab;

    public TrendScreenTapEvent(TrendTab tab) {
        this.tab = tab;
    }

    @Override
    public final Map<String, String> getTrackerParams() {
        // tab.value is read directly, so tab must not be null.
        Map<String, String> map = new ParamsBuilder(true)
                .putParam(EventParam.tap, tab.value)
                .getMap();
        return map;
    }

    @Override
    public final String getTrackerName() {
        return "Genre";
    }

    @Override
    public final String toString() {
        return "TrendScreenTapEvent(tap='" + tab + "')";
    }
}
