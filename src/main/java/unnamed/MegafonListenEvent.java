/*
 * MyTracker event "MegafonListen" recording a tariff and a service id, both passed as plain
 * strings.
 */
package unnamed;

import java.util.Map;

public final class MegafonListenEvent implements MyTrackerAnalytics.MyTrackerEvent {

  private final String tariff;
  private final String serviceId;

  public MegafonListenEvent(String tariff, String serviceId) {
    this.tariff = tariff;
    this.serviceId = serviceId;
  }

  @Override
  public Map<String, String> getTrackerParams() {
    // Uses put with literal keys, so the keys are exactly "tariff" and "service_id".
    return new ParamsBuilder(true)
        .put("tariff", tariff)
        .put("service_id", serviceId)
        .map;
  }

  @Override
  public String getTrackerName() {
    return "MegafonListen";
  }
}
