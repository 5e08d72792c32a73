/*
 * MyTracker event "Tap_save_all_tracks" with no parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TapSaveAllTracksEvent implements MyTrackerAnalytics.MyTrackerEvent {

  @Override
  public final Map<String, String> getTrackerParams() {
    // Makes a new, empty LinkedHashMap on every call, so a caller can fill it without affecting
    // other calls.
    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
    Map<String, String> map = linkedHashMap;
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Tap_save_all_tracks";
  }

}
