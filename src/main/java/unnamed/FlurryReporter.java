/*
 * Sends analytics events through Analytics, each named by the category's toString() and carrying a
 * map of string parameters.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlurryReporter {
    public static void logEvent(AnalyticsCategory event, String... keysAndValues) {
        // Values pair with the category's parameter names by position. With names {a, b} and
        // values ("x"), only a=x is sent. Passing more values than names logs a warning and sends
        // nothing.
        if (keysAndValues.length > event.parameters.length) {
            Logger.warn("Invalid flurry parameters");
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i++) {
            map.put(event.parameters[i], keysAndValues[i]);
        }
        logEventWithParams(event, map);
    }

    public static void logEventWithParams(AnalyticsCategory event, Map<String, String> parameters) {
        Analytics.getInstance().trackEvent(new SimpleFlurryEvent(event.toString(), parameters));
    }

    public static void logSimpleEvent(AnalyticsCategory event) {
        Analytics.getInstance().trackEvent(new SimpleFlurryEvent(event.toString(), Collections.emptyMap()));
    }
}
