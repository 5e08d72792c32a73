/*
 * Turns a (base URL, event list) pair into one Completable that sends each group of events sharing
 * device data and passkey through AnalyticsSender.sendGroup, with all groups merged together. An
 * empty list completes at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectDataFunction implements Function2 {
    private final AnalyticsSender service;

    @Override
    public final Object apply(Object o) {
        SafePair pair = (SafePair) o;
        List<AnalyticEvent> events = (List<AnalyticEvent>) pair.second;
        String baseUrl = (String) pair.first;
        if (events.isEmpty()) {
            return Completable.complete();
        } else {
            AnalyticsCore.ANALYTICS_LOG.info("collectData %s events", events.size());
            Map<AnalyticsSender.EventsGroupKey, List<AnalyticEvent>> groups = new HashMap<>();
            AnalyticsSender.EventsGroupKey key = null;
            List<AnalyticEvent> currentGroup = null;

            for (AnalyticEvent event : events) {
                byte[] deviceData = event.getDeviceData();
                String passKey = event.getPasskey();
                // a new group is looked up only when the key differs from the previous event's
                if (key == null || !(Arrays.equals(deviceData, key.commonDeviceData) && passKey.equals(key.commonPassKey))) {
                    key = new AnalyticsSender.EventsGroupKey(deviceData, passKey);
                    if (groups.containsKey(key)) {
                        currentGroup = groups.get(key);
                    } else {
                        currentGroup = new ArrayList<>();
                        groups.put(key, currentGroup);
                    }
                }

                currentGroup.add(event);
            }

            // The merge completes when every group send completes, and it fails as soon as any one
            // send fails.
            return Completable.merge(Observable.fromIterable(groups.entrySet()).filter(AnalyticsSender::hasEvents).flatMapCompletable((entry) -> {
                return service.sendGroup(baseUrl, (Map.Entry) entry);
            }));
        }
    }

    public CollectDataFunction(AnalyticsSender service) {
        this.service = service;
    }
}
