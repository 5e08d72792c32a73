/*
 * Buffers formatted debug log rows together with device, SDK and app details, then renders them as
 * one JSON document. A single lazily created instance is shared through getInstance. init must run
 * before buildJson, because it builds or restores the details object from the
 * "remote_debug_static_data" preference and adds the launch counter. appendLog stores rows only
 * while logging is on, collection or remote debugging is active, and the byte total is under 96
 * KiB. buildJson attaches the rows under "data", returns the text and starts a fresh buffer.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchDataCollector {

    /**
     * JSON keys and row types are set once by the constructor, though some methods use the same
     * literal strings directly.
     */
    private final String brandKey;
    private final String modelKey;
    private final String platformKey;
    private final String platformVersionKey;
    private final String advertiserIdKey;
    private final String imeiKey;
    private final String androidIdKey;
    private final String sdkVersionKey;
    private final String devKeyKey;
    private final String originalAppsFlyerIdKey;
    private final String uidKey;
    private final String appIdKey;
    private final String appVersionKey;
    private final String channelKey;
    private final String preInstallKey;
    private final String dataKey;
    private final String debuggingOffType;
    private final String debuggingOnType;
    private final String publicApiCallType;
    private final String exceptionType;
    private final String serverRequestType;
    private final String serverResponseType;
    private final String dateFormat;
    private final String logTimestampFormat;
    /**
     * Holds the static device, SDK and app details plus the launch counter; it is null until init
     * runs and again after reset.
     */
    private JSONObject debugData;
    /**
     * Cleared by stopCollection or disableDebugging; once both this and remoteDebugging are false,
     * appendLog drops every row.
     */
    private boolean collecting = true;
    private JSONArray logRows;
    /**
     * Sum of the byte lengths of buffered rows in the platform default charset; it returns to zero
     * whenever the buffer is cleared.
     */
    private int logSize = 0;
    private boolean loggingEnabled = true;
    /**
     * init copies this into debugData as launch_counter, so it must be set before init to appear
     * there; the default is "-1".
     */
    private String launchCounter = "-1";
    boolean remoteDebugging = false;

    /**
     * reset clears this, so the next getInstance call builds a fresh collector with empty buffers.
     */
    private static LaunchDataCollector instance;

    private LaunchDataCollector() {
        brandKey = "brand";
        modelKey = "model";
        platformKey = "platform";
        platformVersionKey = "platform_version";
        advertiserIdKey = "advertiserId";
        imeiKey = "imei";
        androidIdKey = "android_id";
        sdkVersionKey = "sdk_version";
        devKeyKey = "devkey";
        originalAppsFlyerIdKey = "originalAppsFlyerId";
        uidKey = "uid";
        appIdKey = "app_id";
        appVersionKey = "app_version";
        channelKey = "channel";
        preInstallKey = "preInstall";
        dataKey = "data";
        debuggingOffType = "r_debugging_off";
        debuggingOnType = "r_debugging_on";
        publicApiCallType = "public_api_call";
        exceptionType = "exception";
        serverRequestType = "server_request";
        serverResponseType = "server_response";
        dateFormat = "yyyy-MM-dd HH:mm:ssZ";
        logTimestampFormat = "MM-dd HH:mm:ss.SSS";
        logRows = new JSONArray();
        logSize = 0;
        remoteDebugging = false;
    }

    public static LaunchDataCollector getInstance() {
        if (instance == null) {
            instance = new LaunchDataCollector();
        }

        return instance;
    }

    final synchronized void setLaunchCounter(String counter) {
        launchCounter = counter;
    }

    final synchronized void enableDebugging() {
        remoteDebugging = true;
        // The flag is set before the row is logged, so the "on" row is recorded even after
        // collection has stopped.
        String nowdate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH)).format(System.currentTimeMillis());
        appendLog("r_debugging_on", nowdate);
    }

    final synchronized void disableDebugging() {
        String nowdate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH)).format(System.currentTimeMillis());
        // The "off" row is logged before both flags are cleared; after that, appendLog accepts
        // nothing until enableDebugging runs again.
        appendLog("r_debugging_off", nowdate);
        remoteDebugging = false;
        collecting = false;
    }

    /**
     * A caller that keeps an old reference afterwards stores nothing, because appendLog hits the
     * null logRows inside its catch.
     */
    final synchronized void reset() {
        debugData = null;
        logRows = null;
        instance = null;
    }

    /**
     * Each put helper needs debugData to exist, which init provides; optional values are added
     * only when non-null and non-empty, and any error is swallowed.
     */
    private synchronized void putDeviceInfo(String brand, String model, String platform_version, String advertiserId, String imei, String android_id) {
        try {
            debugData.put(brandKey, brand);
            debugData.put(modelKey, model);
            debugData.put(platformKey, "Android");
            debugData.put(platformVersionKey, platform_version);
            if (advertiserId != null && advertiserId.length() > 0) {
                debugData.put(advertiserIdKey, advertiserId);
            }

            if (imei != null && imei.length() > 0) {
                debugData.put(imeiKey, imei);
            }

            if (android_id != null && android_id.length() > 0) {
                debugData.put(androidIdKey, android_id);
            }
        } catch (Throwable e) {
        }

    }

    private synchronized void putSdkInfo(String sdk_version, String devkey, String originalAppsFlyerId, String uid) {
        try {
            debugData.put(sdkVersionKey, sdk_version);
            if (devkey != null && devkey.length() > 0) {
                debugData.put(devKeyKey, devkey);
            }

            if (originalAppsFlyerId != null && originalAppsFlyerId.length() > 0) {
                debugData.put(originalAppsFlyerIdKey, originalAppsFlyerId);
            }

            if (uid != null && uid.length() > 0) {
                debugData.put(uidKey, uid);
            }
        } catch (Throwable e) {
        }

    }

    private synchronized void putAppInfo(String packageName, String app_version, String channel, String preInstalledChannel) {
        try {
            if (packageName != null && packageName.length() > 0) {
                debugData.put(appIdKey, packageName);
            }

            if (app_version != null && app_version.length() > 0) {
                debugData.put(appVersionKey, app_version);
            }

            if (channel != null && channel.length() > 0) {
                debugData.put(channelKey, channel);
            }

            if (preInstalledChannel != null && preInstalledChannel.length() > 0) {
                debugData.put(preInstallKey, preInstalledChannel);
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Example: logApiCall("start", "a", "b") logs a public_api_call row for function "start" with
     * the values text "b, a".
     */
    public final void logApiCall(String function, String... args) {
        appendLog(publicApiCallType, function, args);
    }

    final void logServerRequest(String url, String json) {
        appendLog(serverRequestType, url, json);
    }

    /**
     * Example: url u, code 200 and data d give the values text "d, 200, u", because appendLog
     * joins values from last to first.
     */
    final void logServerResponse(String url, int responseCode, String data) {
        appendLog(serverResponseType, url, String.valueOf(responseCode), data);
    }

    /**
     * A null type selects the untyped row layout, where the function name takes the place of the
     * tag prefix.
     */
    final void logMessage(String function, String message) {
        appendLog(null, function, message);
    }

    final synchronized void appendLog(String type, String function, String... values) {
        // Rows are only buffered while the total size stays under 96 KiB
        if (loggingEnabled && (collecting || remoteDebugging) && logSize < 98304) {
            try {
                long timemillis = System.currentTimeMillis();
                long threadID = Thread.currentThread().getId();
                StringBuilder builderValues;
                String strValues = "";
                if (values.length > 0) {
                    builderValues = new StringBuilder();

                    // Joins values from last to first with ", ", and the first value goes last
                    // without a separator; an empty array leaves the text empty.
                    for(int i = values.length - 1; i > 0; --i) {
                        builderValues.append(values[i]).append(", ");
                    }
                    builderValues.append(values[0]);
                    strValues = builderValues.toString();
                }

                String timestamp = (new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH)).format(timemillis);
                String logRowString;
                if (type != null) {
                    // Typed layout: an 18-character right-aligned timestamp, a 5-character thread
                    // id, the SDK tag, the bracketed type, the function and the values.
                    logRowString = String.format("%18s %5s _/%s [%s] %s %s", timestamp, threadID, "AppsFlyer_4.8.7", type, function, strValues);
                } else {
                    logRowString = String.format("%18s %5s %s/%s %s", timestamp, threadID, function, "AppsFlyer_4.8.7", strValues);
                }

                logRows.put(logRowString);
                // The limit is checked before adding, so the last accepted row can push the total
                // past 96 KiB.
                logSize += logRowString.getBytes().length;
            } catch (Throwable e) {
            }

        }
    }

    /**
     * Needs init to have set debugData, since only JSONException is caught here; on success the
     * buffer is emptied, so each row is returned at most once.
     */
    final synchronized String buildJson() {
        String str = null;

        try {
            long nowtimestamp = System.currentTimeMillis();
            // clearEvents then swaps in a new array, so rows logged after this call go to the next
            // document.
            debugData.put(dataKey, logRows);
            str = debugData.toString();
            clearEvents();
        } catch (JSONException e) {
        }

        return str;
    }

    final synchronized void init(String packageName, PackageManager packageManager) {
        AppPreferences prefs = AppPreferences.getInstance();
        DeviceInfo staticData = DeviceInfo.getInstance();
        String jsonStr = prefs.getString("remote_debug_static_data");
        // A stored snapshot is reused as it stands, so device, SDK and app details are captured
        // once and kept across launches; a parse failure leaves debugData unchanged.
        if (jsonStr != null) {
            try {
                debugData = new JSONObject(jsonStr);
            } catch (Throwable e) {
            }
        } else {
            debugData = new JSONObject();
            putDeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, prefs.getString("advertiserId"), staticData.imei, staticData.androidId);
            putSdkInfo("4.8.7.364", prefs.getString("AppsFlyerKey"), prefs.getString("KSAppsFlyerId"), prefs.getString("uid"));
            try {
                // A failed package lookup skips only the app details; the device and SDK details
                // are still saved.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                String channel = prefs.getString("channel");
                String preInstalledChannel = prefs.getString("preInstallName");
                putAppInfo(packageName, String.valueOf(packageInfo.versionCode), channel, preInstalledChannel);
            } catch (Throwable e) {
            }

            // The snapshot is saved before launch_counter is added, so the stored JSON holds no
            // per-launch value.
            prefs.set("remote_debug_static_data", debugData.toString());
        }

        try {
            // Runs on every init and overwrites any earlier launch_counter, including one in a
            // restored snapshot.
            debugData.put("launch_counter", launchCounter);
        } catch (JSONException e) {
            ThrowableUtils.handle(e);
        }

    }

    private synchronized void clearEvents() {
        logRows = null;
        logRows = new JSONArray();
        logSize = 0;
    }

    /**
     * Also discards the buffered rows; if remote debugging is on, appendLog keeps accepting rows.
     */
    final synchronized void stopCollection() {
        collecting = false;
        clearEvents();
    }
}
