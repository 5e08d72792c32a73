/*
 * Event sent to both Flurry and MyTracker as "Users_from_Network", carrying a source and a type
 * value.
 */
package unnamed;

import java.util.Map;

public final class UsersFromNetworkEvent implements FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent {

  private final String source;
  private final String type;

  public UsersFromNetworkEvent(String source, String type) {
    this.source = source;
    this.type = type;
  }

  @Override
  public final Map<String, String> getTrackerParams() {
    // The type field is stored under the scheme key. MyTracker uses ParamsBuilder(true) and Flurry
    // the default builder, but both get the same two entries.
    return new ParamsBuilder(true)
        .putParam(EventParam.source, source)
        .putParam(EventParam.scheme, type)
        .map;
  }

  @Override
  public final Map<String, String> getFlurryParams() {
    return new ParamsBuilder()
        .putParam(EventParam.source, source)
        .putParam(EventParam.scheme, type)
        .map;
  }

  @Override
  public final String getFlurryName() {
    return "Users_from_Network";
  }

  @Override
  public final String getTrackerName() {
    return "Users_from_Network";
  }
}
