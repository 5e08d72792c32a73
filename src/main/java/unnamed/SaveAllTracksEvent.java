/*
 * MyTracker event "Save_all_tracks" reporting how many tracks were saved at once.
 */
package unnamed;

import java.util.Map;

public final class SaveAllTracksEvent implements MyTrackerAnalytics.MyTrackerEvent {
  private final int count;

  public SaveAllTracksEvent(int count) {
    this.count = count;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The int count is sent as decimal text, so 12 tracks gives count "12", and zero or negative
    // counts pass through unchanged.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.count, String.valueOf(this.count))
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Save_all_tracks";
  }
}
