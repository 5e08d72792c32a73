/*
 * MyTracker event "Purchase_cache" whose from parameter is fixed to ScreenName.unknown.
 */
package unnamed;

import java.util.Map;

public final class CacheSubscribeDialogShownEvent implements MyTrackerAnalytics.MyTrackerEvent {

  /**
   * No constructor sets this, so every instance reports the same from value, ScreenName.unknown.
   */
  private final ScreenName myTrackerCacheFrom = ScreenName.unknown;

  @Override
  public final Map<String, String> getTrackerParams() {
    return new ParamsBuilder(true)
        .putParam(EventParam.from, myTrackerCacheFrom.toString())
        .map;
  }

  @Override
  public final String toString() {
    return "CacheSubscribeDialogShownEvent{" + "myTrackerCacheFrom=" + this.myTrackerCacheFrom + "}";
  }

  @Override
  public final String getTrackerName() {
    return "Purchase_cache";
  }

}
