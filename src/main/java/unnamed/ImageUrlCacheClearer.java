/*
 * Constructing it removes the SAVED_IMAGE_URLS entry from the default shared preferences, and
 * apply writes asynchronously.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ImageUrlCacheClearer {
    public ImageUrlCacheClearer(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("SAVED_IMAGE_URLS").apply();
    }
}
