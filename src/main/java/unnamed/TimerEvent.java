/*
 * MyTracker event named Timer with one action parameter holding the TimerAction's string form,
 * truncated to 64 characters.
 */
package unnamed;

import java.util.Map;

public final class TimerEvent implements MyTrackerAnalytics.MyTrackerEvent {

    private final TimerAction action;

    public TimerEvent(TimerAction action) {
        this.action = action;
    }

    @Override
    public final Map<String, String> getTrackerParams() {
        ParamsBuilder builder = new ParamsBuilder(true);
        // action is dereferenced here, so it must not be null.
        builder.putParam(EventParam.action, action.toString());
        Map<String, String> map = builder.getMap();
        return map;
    }

    @Override
    public final String getTrackerName() {
        return "Timer";
    }

    @Override
    public String toString() {
        return "TimerEvent(action=" + action + ")";
    }
}
