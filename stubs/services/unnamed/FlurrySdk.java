// Stands in for the Flurry analytics SDK: accepts what the app sends and keeps the session params in memory.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class FlurrySdk {
    private static final Map<String, String> params = new HashMap<>();
    private static String userId;
    private static byte gender;
    private static int age;

    private FlurrySdk() {
    }

    public static void init(int mode, long sessionTimeout, long reportInterval, int logLevel, boolean logEnabled, boolean secure,
                            boolean sendInBackground, String appVersion, boolean crashReporting, Context context, String apiKey) {
    }

    public static void logEvent(String name, Map<String, String> args) {
    }

    /** A store purchase result, as the activity received it; accepted and dropped like the events. */
    public static void logPayment(int resultCode, Intent data, Map<String, String> args) {
    }

    public static synchronized void addParam(String key, Object value) {
        params.put(key, String.valueOf(value));
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void setGender(byte flurryGender) {
        gender = flurryGender;
    }

    public static synchronized void setAge(int years) {
        age = years;
    }

    public static final class Config {
        public static final int DEFAULT_MODE = 0;

        public long sessionTimeout = 10000;
        public long reportInterval = 0;
        public int logLevel = 5;
        public boolean logEnabled = false;
        public boolean secure = true;
        public boolean sendInBackground = true;
        public String appVersion;
        public boolean crashReporting = false;
    }
}
