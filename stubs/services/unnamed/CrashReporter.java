// Stands in for the crash reporter SDK: accepts what the app sends and writes it to the Android log.
package unnamed;

import android.util.Log;

public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setString(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public static void setUserIdentifier(String userId) {
        Log.i(TAG, "user=" + userId);
    }
}
