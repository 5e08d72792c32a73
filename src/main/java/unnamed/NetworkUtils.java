/*
 * Answers connectivity questions by asking ConnectivityManager for the active network afresh on
 * each call through activeNetwork. isConnected, getNetworkType and getConnectionType count only a
 * finished connection, while isOnline also accepts one still connecting. getConnectionType further
 * sorts mobile links by radio subtype into 2G, 3G or 4G.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Reads the device's active network from ConnectivityManager.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no network, so every public method
        // then gives false or NONE.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isConnected(final Context context) {
        final NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isOnline(final Context context) {
        final NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    public static NetworkType getNetworkType(final Context context) {
        final NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        // Any connected type other than Wi-Fi, such as ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WI_FI : NetworkType.MOBILE;
    }

    public static ConnectionType getConnectionType(final Context context) {
        final NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return ConnectionType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return ConnectionType.WIFI;
        }
        // Every non-Wi-Fi connection reaches this switch. Only the listed subtypes are 2G and only
        // LTE is 4G; all others, unknown ones included, fall to 3G. For example, EDGE gives "2g"
        // and HSPA gives "3g".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return ConnectionType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return ConnectionType.MOBILE_4G;
            default:
                return ConnectionType.MOBILE_3G;
        }
    }

    public enum NetworkType {
        NONE,
        MOBILE,
        WI_FI
    }

    /**
     * name is the value analytics sends as connect_type.
     */
    public enum ConnectionType {
        NONE("none"),
        WIFI("wifi"),
        MOBILE_2G("2g"),
        MOBILE_3G("3g"),
        MOBILE_4G("4g");

        public final String name;

        ConnectionType(final String name) {
            this.name = name;
        }
    }
}
