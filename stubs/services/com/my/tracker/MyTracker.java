// Stands in for the tracker SDK: accepts what the app sends and keeps it in memory; attribution is never fired by itself.
package com.my.tracker;

import android.app.Application;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MyTracker {
    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final List<String> events = new ArrayList<>();
    private static AttributionListener attributionListener;

    private MyTracker() {
    }

    public static void createTracker(String sdkKey, Application application) {
    }

    public static void initTracker() {
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    /**
     * Only the name is kept here; params are dropped and nothing is sent, unlike the SDK, which
     * reports the event.
     */
    public static synchronized void trackEvent(String name, Map<String, String> params) {
        events.add(name);
    }

    public static synchronized void trackPurchaseEvent(JSONObject skuDetails, String purchaseData, String signature) {
        events.add("purchase");
    }

    public static synchronized void trackPurchaseEvent(JSONObject skuDetails, JSONObject purchaseData, String signature) {
        events.add("purchase");
    }

    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }
}
