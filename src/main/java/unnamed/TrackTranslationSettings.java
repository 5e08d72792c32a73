/*
 * Holds the playback session, the API client and a boolean flag stored in SharedPreferences that
 * records whether the track list is being translated. The functions in this package read these
 * package-visible fields.
 */
package unnamed;

import android.content.SharedPreferences;

public final class TrackTranslationSettings {

    final PlaybackController session;
    final VkMusicApiClient trackRepository;

    public final Setting<String, Boolean, Boolean> translatingFlag;

    public TrackTranslationSettings(PlaybackController session,
            VkMusicApiClient trackRepository, SharedPreferences prefs) {
        this.session = session;
        this.trackRepository = trackRepository;

        final String flagKey = "IS_TRACK_LIST_TRANSLATING";
        translatingFlag = PreferenceUtils.createFlag(flagKey, prefs, false);
    }
}
