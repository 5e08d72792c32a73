/*
 * Maps a user id to an observable of that user's stored initialized flag, which defaults to false
 * when absent. A null id yields an empty observable.
 */
package unnamed;

import android.content.SharedPreferences;

final class CollectionsInitializedLoader implements Function2 {
    private final SharedPreferences preferences;

    @Override
    public final Object apply(Object o) {
        String key = (String) o;
        if (key != null) {
            // For user "42" the preference read is "42|IS_COLLECTIONS_INITIALIZED".
            return Observable.just(PreferenceUtils.getBoolean(CollectionsRepository.initializedKey(key), preferences, false));
        }
        return Observable.empty();
    }

    CollectionsInitializedLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
