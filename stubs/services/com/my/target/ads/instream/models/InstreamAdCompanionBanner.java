// Stands in for the ad SDK's companion image of an audio ad.
package com.my.target.ads.instream.models;

public class InstreamAdCompanionBanner {
    private String staticResource;

    public String getStaticResource() {
        return staticResource;
    }
}
