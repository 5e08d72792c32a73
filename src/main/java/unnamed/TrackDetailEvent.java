package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A track's details were asked for from its menu.
 */
public final class TrackDetailEvent implements MyTrackerAnalytics.MyTrackerEvent {

  @Override
  public final Map<String, String> getTrackerParams() {
    return new LinkedHashMap<>();
  }

  @Override
  public final String getTrackerName() {
    return "Track_detail";
  }

}
