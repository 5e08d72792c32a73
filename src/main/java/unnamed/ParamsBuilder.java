/*
 * Fluent builder for event parameter maps; with truncateKeys on, every key and value goes through
 * MyTrackerAnalytics.truncate. getMap returns the field itself rather than a copy, so later puts
 * change a map already handed out.
 */
package unnamed;

import java.util.Map;

public final class ParamsBuilder {


    public final Map<String, String> map = new ArrayMapCollections<>();

    private final boolean truncateKeys;

    public ParamsBuilder(boolean truncateKeys) {
        this.truncateKeys = truncateKeys;
    }

    /**
     * Leaves keys and values untouched, as the Flurry parameter maps use it.
     */
    public ParamsBuilder() {
        this(false);
    }

    public final ParamsBuilder put(String key, String value) {
        if (truncateKeys) {
            map.put(MyTrackerAnalytics.truncate(key), MyTrackerAnalytics.truncate(value));
        } else {
            map.put(key, value);
        }
        return this;
    }

    public final ParamsBuilder putParam(EventParam key, String value) {
        return put(key.toString(), value);
    }

    public final Map<String, String> getMap() {
        return map;
    }
}
