/*
 * Track-playback event sent to both Flurry and MyTracker under the name "Play_tracks". The
 * constructor captures the launch source, cache mode, background state, ads mode, and the album,
 * playlist and track ids and titles. Each getter builds a fresh map from these fields. Flurry gets
 * the ads mode but not the launch source, and MyTracker gets the launch source but not the ads
 * mode. The nested Builder holds the same fields in mutable form.
 */
package unnamed;

import java.util.Map;

public final class PlayTrackEvent implements FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent {

  private final EventName myTrackerLaunchFrom;
  private final CacheMode method;
  private final AppVisibility isBackground;
  private final AdsMode ads;
  private final String albumId;
  private final String playlistId;
  private final String playlistTitle;
  private final String trackId;
  private final int releaseId;
  private final String trackTitle;

  public PlayTrackEvent(EventName launchFrom, CacheMode method, AppVisibility isBackground, AdsMode ads,
      String albumId, String playlistId, String playlistTitle, String trackId, int releaseId, String trackTitle) {
    // A null launch source becomes EventName.unknown, so the from parameter never reports the text
    // "null".
    this.myTrackerLaunchFrom = launchFrom == null ? EventName.unknown : launchFrom;
    this.method = method;
    this.isBackground = isBackground;
    this.ads = ads;
    this.albumId = albumId;
    this.playlistId = playlistId;
    this.playlistTitle = playlistTitle;
    this.trackId = trackId;
    this.releaseId = releaseId;
    this.trackTitle = trackTitle;
  }

  @Override
  public Map<String, String> getFlurryParams() {
    // String.valueOf turns a null method, ads mode or visibility into the text "null" instead of
    // throwing, and the id and title strings are passed as they are.
    ParamsBuilder params = new ParamsBuilder()
        .putParam(EventParam.method, String.valueOf(method))
        .putParam(EventParam.ads, String.valueOf(ads))
        .putParam(EventParam.is_background, String.valueOf(isBackground))
        .putParam(EventParam.album_id, albumId)
        .putParam(EventParam.playlist_id, playlistId)
        .putParam(EventParam.playlist_title, playlistTitle)
        .putParam(EventParam.vk_track_id, trackId)
        .putParam(EventParam.release_id, String.valueOf(releaseId))
        .putParam(EventParam.track_title, trackTitle);
    return params.map;
  }

  @Override
  public Map<String, String> getTrackerParams() {
    // The order matches the Flurry map, except that from takes the place of ads at the front and
    // the builder is created with true.
    ParamsBuilder params = new ParamsBuilder(true)
        .putParam(EventParam.from, String.valueOf(myTrackerLaunchFrom))
        .putParam(EventParam.method, String.valueOf(method))
        .putParam(EventParam.is_background, String.valueOf(isBackground))
        .putParam(EventParam.album_id, albumId)
        .putParam(EventParam.playlist_id, playlistId)
        .putParam(EventParam.playlist_title, playlistTitle)
        .putParam(EventParam.vk_track_id, trackId)
        .putParam(EventParam.release_id, String.valueOf(releaseId))
        .putParam(EventParam.track_title, trackTitle);
    return params.map;
  }

  @Override
  public final String toString() {
    return "PlayTrackEvent{"
        + "myTrackerLaunchFrom=" + myTrackerLaunchFrom
        + ", method=" + method
        + ", isBackground=" + isBackground
        + ", ads=" + ads
        + ", albumId='" + albumId + '\''
        + ", playlistId='" + playlistId + '\''
        + ", playlistTitle='" + playlistTitle + '\''
        + ", trackId='" + trackId + '\''
        + ", releaseId='" + releaseId + '\''
        + ", trackTitle='" + trackTitle + '\''
        + '}';
  }

  @Override
  public final String getFlurryName() {
    return "Play_tracks";
  }

  @Override
  public final String getTrackerName() {
    return "Play_tracks";
  }

  public static final class Builder {
    public EventName myTrackerLaunchFrom;
    public CacheMode method;
    public AppVisibility isBackground;
    public AdsMode ads;
    public String albumId;
    public String playlistId;
    public String playlistTitle;
    public String trackId;
    /**
     * This is a boxed Integer, unlike the int in the event, so an unset release id stays null
     * here.
     */
    public Integer releaseId;
    public String trackTitle;
  }

}
