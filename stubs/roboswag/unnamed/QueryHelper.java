// Stand-in name of the roboswag library's preference storable factories (PreferenceUtils) with its shrunk create.
package unnamed;

import android.content.SharedPreferences;

public final class QueryHelper extends PreferenceUtils {

    private QueryHelper() {
    }

    public static <T> Setting<String, T, String> a(final String key, final Class<T> objectClass, final SharedPreferences preferences) {
        return create(key, objectClass, preferences);
    }
}
