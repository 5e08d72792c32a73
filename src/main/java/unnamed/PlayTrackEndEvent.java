/*
 * MyTracker event "Play_track_to_end" describing a track that played to its end: where playback
 * was launched from, plus album id, track id, release id and title. The constructor stores the
 * values, and getTrackerParams turns each one into a string parameter. The nested Builder holds
 * the same fields in mutable form.
 */
package unnamed;

import java.util.Map;

public final class PlayTrackEndEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String albumId;
  private final String trackId;
  private final int releaseId;
  private final String trackTitle;
  private final EventName myTrackerLaunchFrom;

  public PlayTrackEndEvent(EventName myTrackerLaunchFrom, String albumId, String trackId, int releaseId,
      String trackTitle) {
    this.myTrackerLaunchFrom = myTrackerLaunchFrom;
    this.albumId = albumId;
    this.trackId = trackId;
    this.releaseId = releaseId;
    this.trackTitle = trackTitle;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // releaseId is an int, so String.valueOf gives its decimal text, for example 42 becomes "42";
    // the launch source uses EventName.toString and must not be null.
    final Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.from, myTrackerLaunchFrom.toString())
        .putParam(EventParam.album_id, this.albumId)
        .putParam(EventParam.vk_track_id, this.trackId)
        .putParam(EventParam.release_id, String.valueOf(this.releaseId))
        .putParam(EventParam.track_title, this.trackTitle)
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026Title)\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "PlayTrackEndEvent(albumId='" + albumId + "', trackId='" + this.trackId + "', releaseId="
        + this.releaseId + ", trackTitle='" + this.trackTitle + "', myTrackerLaunchFrom=" + this.myTrackerLaunchFrom
        + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Play_track_to_end";
  }

  public static final class Builder {
    /**
     * Starts as EventName.unknown, while releaseId stays a null Integer until it is assigned.
     */
    public EventName myTrackerLaunchFrom = EventName.unknown;
    public String albumId;
    public String trackId;
    public Integer releaseId;
    public String trackTitle;
  }

}
