/*
 * MyTracker event "Nav_bar" that records, under the tap parameter, which navigation tab was
 * tapped.
 */
package unnamed;

import java.util.Map;

public final class NavBarClickEvent implements MyTrackerAnalytics.MyTrackerEvent {
  private final NavBarTab type;

  public NavBarClickEvent(NavBarTab type) {
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // Reads the tab's value field, so Music is sent as "my_music", the same string that toString
    // prints.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.tap, type.value)
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026value)\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "NavBarClickEvent(type=" + this.type + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Nav_bar";
  }
}
