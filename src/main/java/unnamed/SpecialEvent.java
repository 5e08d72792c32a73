/*
 * MyTracker event "Special_project" recording a special project's title and which part of it was
 * tapped.
 */
package unnamed;

import java.util.Map;

public final class SpecialEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String specialTitle;
  private final SpecialTap tap;

  public SpecialEvent(String specialTitle, SpecialTap tap) {
    this.specialTitle = specialTitle;
    this.tap = tap;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The title is sent as given and the tap as SpecialTap's string, so Albums gives "albums"; a
    // null tap throws here.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.title, this.specialTitle)
        .putParam(EventParam.tap, this.tap.toString())
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "SpecialEvent(specialTitle='" + specialTitle + "', tap=" + this.tap + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Special_project";
  }

}
