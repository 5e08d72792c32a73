/*
 * MyTracker event, named by getTrackerName, that carries no parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SearchArtistTracksEvent implements MyTrackerAnalytics.MyTrackerEvent {

  @Override
  public final Map<String, String> getTrackerParams() {
    // Each call returns a new, empty, mutable map, so no state is shared between calls.
    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
    Map<String, String> map = linkedHashMap;
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Search_artist_tracks ";
  }

}
