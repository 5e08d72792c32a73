/*
 * MyTracker event "Artist" that records, as the tap parameter, which section of an artist screen
 * was tapped.
 */
package unnamed;

import java.util.Map;

public final class ArtistScreenTapEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final ArtistTap tap;

  public ArtistScreenTapEvent(ArtistTap tap) {
    this.tap = tap;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // Reads the ArtistTap value field directly, which equals its toString, so Popular sends
    // "popular".
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.tap, tap.value)
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026value)\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "ArtistScreenTapEvent(tap='" + this.tap + "')";
  }

  @Override
  public final String getTrackerName() {
    return "Artist";
  }
}
