/*
 * MyTracker event named "Purchase_audio" with one is_background parameter, taken from the
 * AppVisibility given to the constructor.
 */
package unnamed;

import java.util.Map;

public final class AdPlayedEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final AppVisibility isBackground;

  public AdPlayedEvent(AppVisibility isBackground) {
    this.isBackground = isBackground;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The value is the visibility's toString text, so a null visibility throws here, when params
    // are built, not at construction.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.is_background, isBackground.toString())
        .getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "AdPlayedEvent(isBackground=" + this.isBackground + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Purchase_audio";
  }

}
