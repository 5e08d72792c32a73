/*
 * Flurry event whose name and parameter map are chosen by the caller and returned exactly as
 * given.
 */
package unnamed;

import java.util.Map;

public final class SimpleFlurryEvent implements FlurryAnalytics.FlurryEvent {

  private final String name;
  private final Map<String, String> params;

  public SimpleFlurryEvent(String name, Map<String, String> params) {
    this.name = name;
    // Only the reference is stored, with no copy, so later changes the caller makes to the map
    // show up in getFlurryParams.
    this.params = params;
  }

  @Override
  public final String getFlurryName() {
    return name;
  }

  @Override
  public final Map<String, String> getFlurryParams() {
    return params;
  }

  @Override
  public final String toString() {
    return "SimpleFlurryEvent{"
        + "name='" + name + '\''
        + ", params=" + params
        + '}';
  }

}
