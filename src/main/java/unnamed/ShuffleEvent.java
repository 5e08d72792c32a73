/*
 * MyTracker event "Shuffle" whose action parameter records the chosen ShuffleAction.
 */
package unnamed;

import java.util.Map;

public final class ShuffleEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final ShuffleAction action;

  public ShuffleEvent(ShuffleAction action) {
    this.action = action;
  }

  private ShuffleEvent() {
    // The no-argument constructor passes ShuffleAction.On to the other constructor, and because it
    // is private it can be called only from inside this class.
    this(ShuffleAction.On);
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    Map<String, String> map =
        new ParamsBuilder(true).putParam(EventParam.action, this.action.toString()).getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Shuffle";
  }
}
