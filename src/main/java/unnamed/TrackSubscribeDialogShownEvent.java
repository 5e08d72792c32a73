/*
 * MyTracker event "Purchase_restricted" carrying the id of the track as track_id.
 */
package unnamed;

import java.util.Map;

public final class TrackSubscribeDialogShownEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String trackId;

  public TrackSubscribeDialogShownEvent(String trackId) {
    this.trackId = trackId;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // A new map is built on each call from the stored id, which is passed through unchanged.
    return new ParamsBuilder(true)
        .putParam(EventParam.track_id, trackId)
        .map;
  }

  @Override
  public final String toString() {
    return "TrackSubscribeDialogShownEvent{" + "trackId='" + trackId + '\'' + "}";
  }

  @Override
  public final String getTrackerName() {
    return "Purchase_restricted";
  }

}
