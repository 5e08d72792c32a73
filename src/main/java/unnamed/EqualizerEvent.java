/*
 * MyTracker event "Equalizer" carrying a required action and an optional equalizer type.
 */
package unnamed;

import java.util.Map;

public final class EqualizerEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final EqualizerType type;
  private final EqualizerAction action;

  /**
   * The arguments come as action then type, the reverse of the order the fields are declared in.
   */
  public EqualizerEvent(EqualizerAction action, EqualizerType type) {
    this.action = action;
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The builder is filled one step at a time so the type entry can be skipped.
    ParamsBuilder params = new ParamsBuilder(true);
    params.putParam(EventParam.action, action.toString());
    // the type is optional
    if (type != null) {
      // With a null type the map holds only the action entry, while toString still prints
      // type=null.
      params.putParam(EventParam.type, type.toString());
    }
    Map<String, String> map = params.getMap();
    lel.h(map, "get()");
    lel.h(map, "FluentArrayMap(true).run\u2026          get()\n        }");
    return map;
  }

  @Override
  public final String toString() {
    return "EqualizerEvent(action=" + this.action + ", type=" + this.type + ")";
  }

  @Override
  public final String getTrackerName() {
    return "Equalizer";
  }

}
