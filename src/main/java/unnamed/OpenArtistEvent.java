/*
 * MyTracker event "Go_to_artist" recording an artist id and the ActionPlacement the navigation
 * started from.
 */
package unnamed;

import java.util.Map;

public final class OpenArtistEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String artistId;
  private final ActionPlacement from;

  public OpenArtistEvent(String artistId, ActionPlacement from) {
    this.artistId = artistId;
    this.from = from;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // Adds artist_id, then from, with from taken from ActionPlacement's toString, so a null
    // placement throws here rather than in the constructor.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.artist_id, artistId)
        .putParam(EventParam.from, from.toString())
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "OpenArtistEvent(artistId='" + artistId + "', from=" + this.from + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Go_to_artist";
  }
}
