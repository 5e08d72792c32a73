/*
 * MyTracker event "Next_track" with no parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NextTrackEvent implements MyTrackerAnalytics.MyTrackerEvent {

  @Override
  public final Map<String, String> getTrackerParams() {
    // Each call makes a new, empty, mutable LinkedHashMap, so a caller can add entries without
    // affecting later calls.
    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
    Map<String, String> map = linkedHashMap;
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Next_track";
  }

}
