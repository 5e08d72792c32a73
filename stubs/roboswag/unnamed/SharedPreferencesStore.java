// Stand-in for the roboswag library's preference store: keeps values of the store class in SharedPreferences.
package unnamed;

import android.content.SharedPreferences;

public class SharedPreferencesStore<S> {

    private final SharedPreferences preferences;

    public SharedPreferencesStore(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value, or null when the key is not stored; a null class reads it as stored. */
    @SuppressWarnings("unchecked")
    S load(final Class<S> storeObjectClass, final String key) {
        if (!preferences.contains(key)) {
            return null;
        }
        if (storeObjectClass == null) {
            return (S) preferences.getAll().get(key);
        } else if (storeObjectClass == Boolean.class) {
            return (S) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (storeObjectClass == Integer.class) {
            return (S) Integer.valueOf(preferences.getInt(key, 0));
        } else if (storeObjectClass == Long.class) {
            return (S) Long.valueOf(preferences.getLong(key, 0L));
        } else if (storeObjectClass == Float.class) {
            return (S) Float.valueOf(preferences.getFloat(key, 0f));
        } else if (storeObjectClass == String.class) {
            return (S) preferences.getString(key, null);
        }
        throw new IllegalArgumentException("Unsupported store class " + storeObjectClass);
    }

    /** Stores the value; null removes the key. A null class stores it by the value's own class. */
    @SuppressWarnings("unchecked")
    void store(final Class<S> storeObjectClass, final String key, final S value) {
        if (storeObjectClass == null && value != null) {
            store((Class<S>) value.getClass(), key, value);
            return;
        }
        final SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (storeObjectClass == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (storeObjectClass == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (storeObjectClass == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (storeObjectClass == Float.class) {
            editor.putFloat(key, (Float) value);
        } else if (storeObjectClass == String.class) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported store class " + storeObjectClass);
        }
        editor.apply();
    }
}
