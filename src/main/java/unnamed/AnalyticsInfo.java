/*
 * Snapshot of device, app and subscription data that is attached to a TrackEvent as analyticsInfo.
 * The constructor reads the connection type and tariff once. equals and hashCode cover all seven
 * fields. toString renders those fields, plus manufacturer and model read from Build at call time,
 * as comma-separated key:value text that EventSubmitter stores as UTF-8 deviceData.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;

public final class AnalyticsInfo {
    private final String osVersion = "Android " + Build.VERSION.RELEASE;
    private final String appVersion = "4.2.4436";
    private final boolean subscribedMusic;
    private final NetworkUtils.ConnectionType connectionType;
    private final String subscriptionStatus;
    private final long musicLimit;
    private final long usedLimit;

    /**
     * Fallbacks: a null info gives used and music limits of 0 and status "not_subscribed". An info
     * without activeTariff keeps its usedLimit but still gets a music limit of 0 and
     * "not_subscribed".
     */
    public AnalyticsInfo(Context context, boolean subscribed, TariffInfo info) {
        subscribedMusic = subscribed;
        connectionType = NetworkUtils.getConnectionType(context);
        if (info != null) {
            usedLimit = info.usedLimit;
            Subscription2 activeTariff = info.activeTariff;
            if (activeTariff != null) {
                // A null limit and a null type fall back separately, so a tariff can report its
                // real type together with a limit of 0.
                musicLimit = activeTariff.musicLimit != null ? activeTariff.musicLimit : 0;
                subscriptionStatus = activeTariff.type != null ? activeTariff.type : "not_subscribed";
            } else {
                musicLimit = 0;
                subscriptionStatus = "not_subscribed";
            }
        } else {
            usedLimit = 0;
            musicLimit = 0;
            subscriptionStatus = "not_subscribed";
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnalyticsInfo)) return false;
        AnalyticsInfo that = (AnalyticsInfo) o;
        return subscribedMusic == that.subscribedMusic
                && musicLimit == that.musicLimit
                && usedLimit == that.usedLimit
                && ObjectUtils.equals(osVersion, that.osVersion)
                && ObjectUtils.equals(appVersion, that.appVersion)
                && connectionType == that.connectionType
                && ObjectUtils.equals(subscriptionStatus, that.subscriptionStatus);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                osVersion, appVersion, subscribedMusic,
                connectionType, subscriptionStatus, musicLimit, usedLimit
        });
    }

    @Override
    public final String toString() {
        // Vendor and model are cut to at most 32 characters; for example, a 40-character model
        // keeps only its first 32. A null value gives an empty field. Neither is part of equals or
        // hashCode.
        return "sting_os:" + osVersion
                + ",subscription_status:" + subscriptionStatus
                + ",music_limit:" + musicLimit
                + ",used_limit:" + usedLimit
                + ",app_version:" + appVersion
                + ",connect_type:" + connectionType.name
                + ",subscribed_music:" + (subscribedMusic ? "yes" : "no")
                + ",vendor:" + (Build.MANUFACTURER == null ? ""
                : Build.MANUFACTURER.substring(0, Math.min(Build.MANUFACTURER.length(), 32)))
                + ",model:" + (Build.MODEL == null ? ""
                : Build.MODEL.substring(0, Math.min(Build.MODEL.length(), 32)));
    }
}
