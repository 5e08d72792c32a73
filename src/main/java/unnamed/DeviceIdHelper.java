package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A stable id of this device, sent when the app asks the API for its analytics id.
 */
public final class DeviceIdHelper {

    private DeviceIdHelper() {
    }

    /**
     * Derived from ANDROID_ID; without one, a random id is made once and kept in the app's
     * preferences.
     */
    public static synchronized UUID getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
        }
        SharedPreferences preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String stored = preferences.getString("device_id", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", stored).apply();
        }
        return UUID.fromString(stored);
    }
}
