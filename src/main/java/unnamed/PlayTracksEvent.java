/*
 * MyTracker event "Play_tracks" whose single from parameter tells where playback was started.
 */
package unnamed;

import java.util.Map;

public final class PlayTracksEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final EventName myTrackerLaunchFrom;

  public PlayTracksEvent(EventName launchFrom) {
    // Null is replaced with EventName.unknown, so from is never reported as "null".
    this.myTrackerLaunchFrom = launchFrom == null ? EventName.unknown : launchFrom;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    return new ParamsBuilder(true).putParam(EventParam.from, String.valueOf(myTrackerLaunchFrom)).map;
  }

  @Override
  public final String getTrackerName() {
    return "Play_tracks";
  }

}
