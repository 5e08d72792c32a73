/*
 * Serializable pair of a screen's Flurry tag string and its MyTracker launch source.
 */
package unnamed;

import java.io.Serializable;

public final class ScreenAnalyticData implements Serializable {

  private static final long serialVersionUID = 1L;

  public final String flurryScreenTag;

  public final EventName myTrackerLaunchFrom;

  public ScreenAnalyticData(ScreenType screenType, EventName action) {
    // Stores the ScreenType's text rather than the enum, so a null screen type gives a null tag;
    // the action is kept as given, even when null.
    this.flurryScreenTag = screenType != null ? screenType.toString() : null;
    this.myTrackerLaunchFrom = action;
  }

  @Override
  public final String toString() {
    return "ScreenAnalyticData{"
        + "flurryScreenTag='" + flurryScreenTag + '\''
        + ", myTrackerLaunchFrom=" + myTrackerLaunchFrom
        + '}';
  }

}
