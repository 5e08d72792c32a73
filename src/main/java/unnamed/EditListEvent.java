/*
 * MyTracker event "Edit_list" that records, as its type parameter, which list was edited.
 */
package unnamed;

import java.util.Map;

public final class EditListEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final ListType type;

  public EditListEvent(ListType type) {
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // ListType.toString returns the reported string, so PlayQueue sends "tracklist".
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.type, type.toString())
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Edit_list";
  }
}
