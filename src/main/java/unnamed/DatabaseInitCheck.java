/*
 * Maps a pseudonym to Observable.df of its boolean Setting, keyed by
 * PreferencesStore.databaseInitKey with a default of false. A null pseudonym maps to
 * Observable.never(), so nothing is emitted for it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

final class DatabaseInitCheck implements Function {
    @NonNull
    private final SharedPreferences preferences;

    @Override
    public final Object apply(final Object o) {
        final String pseudonym = (String) o;
        return pseudonym == null
                ? Observable.never()
                : Observable.df(PreferenceUtils.booleanProperty(PreferencesStore.databaseInitKey(pseudonym), preferences, false));
    }

    DatabaseInitCheck(@NonNull final SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
