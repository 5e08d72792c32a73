// Stands in for the attribution SDK's properties: named string values kept in memory for the process.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AppPreferences {

    private static final AppPreferences INSTANCE = new AppPreferences();

    private final Map<String, String> values = new HashMap<>();

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(final String key) {
        return values.get(key);
    }

    public synchronized void set(final String key, final String value) {
        values.put(key, value);
    }
}
