/*
 * Flurry-only event "save_to_sd" whose type parameter is the integer index as text.
 */
package unnamed;

import java.util.Map;

public final class SaveToSdEvent implements FlurryAnalytics.FlurryEvent {

  private final int index;

  public SaveToSdEvent(int index) {
    this.index = index;
  }

  @Override
  public final Map<String, String> getFlurryParams() {
    // The key is the literal "type", so index 1 is sent as type "1".
    return new ParamsBuilder().put("type", String.valueOf(this.index)).map;
  }

  @Override
  public final String getFlurryName() {
    return "save_to_sd";
  }

}
