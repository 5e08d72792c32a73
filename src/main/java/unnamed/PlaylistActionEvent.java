/*
 * MyTracker event "Playlist_action" recording what was done to a playlist and what kind of
 * playlist it was.
 */
package unnamed;

import java.util.Map;

public final class PlaylistActionEvent implements MyTrackerAnalytics.MyTrackerEvent {
  private final PlaylistAction action;
  private final PlaylistKind type;

  public PlaylistActionEvent(PlaylistAction action, PlaylistKind type) {
    this.action = action;
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // Entries are added one by one, action first and then type. Neither value is checked in the
    // constructor, so a null in either one makes its toString call throw here when params are
    // requested.
    ParamsBuilder fluentArrayMap = new ParamsBuilder(true);
    fluentArrayMap.putParam(EventParam.action, this.action.toString());
    fluentArrayMap.putParam(EventParam.type, this.type.toString());
    Map<String, String> map = fluentArrayMap.getMap();
    lel.h(map, "get()");
    lel.h(map, "FluentArrayMap(true).run\u2026          get()\n        }");
    return map;
  }

  @Override
  public final String toString() {
    return "PlaylistActionEvent(action=" + this.action + ", type=" + this.type + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Playlist_action";
  }
}
