// Stands in for the tracker SDK's attribution: the deep link an install came with.
package com.my.tracker;

public final class MyTrackerAttribution {
    public final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }
}
