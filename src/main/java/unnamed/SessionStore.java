/*
 * Holds the LastFmSession setting, which is stored under the "LAST_FM_USER" key in the
 * SharedPreferences passed in.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SessionStore {
    public final Setting<String, LastFmSession, String> sessions;

    public SessionStore(SharedPreferences preferences) {
        this.sessions = Settings.create("LAST_FM_USER", LastFmSession.class, preferences);
    }
}
