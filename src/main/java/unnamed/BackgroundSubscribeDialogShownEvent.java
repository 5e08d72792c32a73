/*
 * MyTracker event named "Purchase_background" that carries no parameters.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class BackgroundSubscribeDialogShownEvent implements MyTrackerAnalytics.MyTrackerEvent {

  @Override
  public final Map<String, String> getTrackerParams() {
    // Collections.emptyMap is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }

  @Override
  public final String getTrackerName() {
    return "Purchase_background";
  }

  @Override
  public final String toString() {
    return "BackgroundSubscribeDialogShownEvent{}";
  }
}
