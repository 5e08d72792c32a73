// Stand-in for the roboswag library's preference storable factories: settings kept in SharedPreferences.
package unnamed;

import android.content.SharedPreferences;

public class PreferenceUtils {

    protected PreferenceUtils() {
    }

    /** A value of any class, kept as its JSON text (enums by name). */
    public static <T> Setting<String, T, String> createFlag(final String key, final Class<T> objectClass,
                                                            final SharedPreferences preferences, final T defaultValue) {
        return new Setting.Builder<String, T, String>(key, objectClass, String.class, new SharedPreferencesStore<>(preferences),
                new Converter.Default<>()).defaultValue(defaultValue).build();
    }

    public static <T> Setting<String, T, String> create(final String key, final Class<T> objectClass,
                                                        final SharedPreferences preferences, final T defaultValue) {
        return createFlag(key, objectClass, preferences, defaultValue);
    }

    public static <T> Setting<String, T, String> create(final String key, final Class<T> objectClass, final SharedPreferences preferences) {
        return createFlag(key, objectClass, preferences, null);
    }

    public static <T> Setting<String, T, String> load(final String key, final Class<T> objectClass,
                                                      final SharedPreferences preferences, final T defaultValue) {
        return createFlag(key, objectClass, preferences, defaultValue);
    }

    private static <T> Setting<String, T, T> plain(final String key, final Class<T> objectClass,
                                                   final SharedPreferences preferences, final T defaultValue) {
        return new Setting.Builder<String, T, T>(key, objectClass, objectClass, new SharedPreferencesStore<>(preferences),
                new IdentityConverter<>()).defaultValue(defaultValue).build();
    }

    public static Setting<String, Boolean, Boolean> createFlag(final String key, final SharedPreferences preferences,
                                                               final boolean defaultValue) {
        return plain(key, Boolean.class, preferences, defaultValue);
    }

    public static Setting<String, Boolean, Boolean> booleanProperty(final String key, final SharedPreferences preferences,
                                                                    final boolean defaultValue) {
        return plain(key, Boolean.class, preferences, defaultValue);
    }

    public static Setting<String, Boolean, Boolean> getBoolean(final String key, final SharedPreferences preferences,
                                                               final boolean defaultValue) {
        return plain(key, Boolean.class, preferences, defaultValue);
    }

    public static Setting<String, Integer, Integer> intProperty(final String key, final SharedPreferences preferences) {
        return plain(key, Integer.class, preferences, null);
    }

    /** A value kept as it is, of the class the caller's setting names. */
    public static <T> Setting<String, T, T> setting(final String key, final SharedPreferences preferences) {
        return plain(key, null, preferences, null);
    }

    public static Setting<String, String, String> stringPreference(final String key, final SharedPreferences preferences,
                                                                   final String defaultValue) {
        return plain(key, String.class, preferences, defaultValue);
    }

    public static Setting<String, String, String> createStringSetting(final String key, final SharedPreferences preferences,
                                                                      final String defaultValue) {
        return plain(key, String.class, preferences, defaultValue);
    }
}
