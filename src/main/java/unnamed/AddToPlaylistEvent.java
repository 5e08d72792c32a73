/*
 * MyTracker event "Add_to_playlist" whose single type parameter records which AddToPlaylistType
 * was used.
 */
package unnamed;

import java.util.Map;

public final class AddToPlaylistEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final AddToPlaylistType type;

  public AddToPlaylistEvent(AddToPlaylistType type) {
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The value is the type's toString text, and a null type fails only here, at param time.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.type, type.toString())
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String getTrackerName() {
    return "Add_to_playlist";
  }
}
