/*
 * Builds the app's preference-backed settings from one SharedPreferences, each bound to a fixed
 * key and a default. It also holds a database-initialized flag for each pseudonym. The flag stream
 * is derived from the pseudonym stream through DatabaseInitCheck, so it follows the latest
 * pseudonym. refCount shares it among subscribers.
 */
package unnamed;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

@SuppressWarnings("StringConcatenation")
public final class PreferencesStore {
    @NonNull
    public final Setting<String, Boolean, Boolean> deepLinkDownloaded;
    @NonNull
    public final Setting<String, Boolean, Boolean> darkTheme;
    @NonNull
    public final Setting<String, Boolean, Boolean> systemNotification;
    @NonNull
    private final Setting<String, Integer, Integer> tutorial;
    /** The beats switch of the settings' effects row. */
    @NonNull
    public final Setting<String, Boolean, Boolean> beatsSetting;
    /** The player mode switch of the settings' effects row: true is power saving. */
    @NonNull
    public final Setting<String, Boolean, Boolean> modeSetting;
    @NonNull
    public final Observable<Setting<String, Boolean, Boolean>> databaseInitialized;

    @NonNull
    public static String databaseInitKey(@NonNull final String id) {
        // For example, the id abc gives the key abc|IS_DATABASE_INITIALIZED, so each id has its
        // own flag.
        return id + "|IS_DATABASE_INITIALIZED";
    }

    public PreferencesStore(@NonNull final SharedPreferences preferences, @NonNull final Observable<String> pseudonyms) {
        deepLinkDownloaded = PreferenceUtils.booleanProperty("DEEP_LINK_DOWNLOADED_ONCE", preferences, false);
        darkTheme = PreferenceUtils.booleanProperty("DARK_THEME", preferences, false);
        // This is the only boolean setting here that defaults to true.
        systemNotification = PreferenceUtils.booleanProperty("SYSTEM_NOTIFICATION", preferences, true);
        // Unlike the boolean settings, this one is given no default.
        tutorial = PreferenceUtils.intProperty("TUTORIAL", preferences);
        beatsSetting = PreferenceUtils.booleanProperty("BEATS", preferences, false);
        modeSetting = PreferenceUtils.booleanProperty("POWER_SAVING_MODE", preferences, false);
        databaseInitialized = mbk.a(pseudonyms.A(new DatabaseInitCheck(preferences)), 1).refCount();
    }

    @NonNull
    public final Observable<Boolean> observeDatabaseInitialized() {
        return databaseInitialized
                .A(FieldValueExtractor.FIELD_VALUE)
                .distinctUntilChanged();
    }
}
