/*
 * One event sent to both Flurry and MyTracker under the same name "Block_background", with a
 * variant parameter set to light or hard.
 */
package unnamed;

import java.util.Map;

public final class BlockBackgroundEvent implements FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent {

  private final Variant variant;

  public BlockBackgroundEvent(Variant variant) {
    this.variant = variant;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The MyTracker map comes from the no-argument builder, while the Flurry map uses
    // ParamsBuilder(true).
    return new ParamsBuilder().putParam(EventParam.variant, variant.toString()).map;
  }

  @Override
  public final Map<String, String> getFlurryParams() {
    return new ParamsBuilder(true).putParam(EventParam.variant, variant.toString()).map;
  }

  @Override
  public final String getFlurryName() {
    return "Block_background";
  }

  @Override
  public final String getTrackerName() {
    return "Block_background";
  }

  /**
   * This enum keeps the default toString, so the constant names light and hard are sent exactly as
   * written.
   */
  public enum Variant {
    light, hard
  }
}
