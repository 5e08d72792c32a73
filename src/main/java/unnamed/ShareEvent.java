/*
 * MyTracker event "Share" that records, in the what_share parameter, what was shared.
 */
package unnamed;

import java.util.Map;

public final class ShareEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final ShareWhat what;

  public ShareEvent(ShareWhat whatShare) {
    this.what = whatShare;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The value is ShareWhat's toString text, so a null passed to the constructor throws here
    // rather than at construction.
    Map<String, String> map =
        new ParamsBuilder(true).putParam(EventParam.what_share, this.what.toString()).getMap();
    lel.h(map, "FluentArrayMap(true)\n   \u2026ing())\n            .get()");
    return map;
  }

  @Override
  public final String toString() {
    return "ShareEvent(what=" + this.what + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Share";
  }

}
