/*
 * MyTracker event "Bookmarks" whose only parameter, action, is the BookmarkAction's toString text.
 */
package unnamed;

import java.util.Map;

public final class BookmarkEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final BookmarkAction action;

  public BookmarkEvent(BookmarkAction action) {
    this.action = action;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The constructor does not check its argument, so a null action throws NullPointerException
    // here, when the tracker asks for params.
    Map<String, String> map = new ParamsBuilder(true)
        .putParam(EventParam.action, action.toString())
        .getMap();
    lel.h(map, "get()");
    lel.h(map, "FluentArrayMap(true).run\u2026          get()\n        }");
    return map;
  }

  @Override
  public final String toString() {
    return "BookmarkEvent(action=" + this.action + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Bookmarks";
  }

}
