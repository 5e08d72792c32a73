// Stands in for the ad SDK's native banner: the texts and images of a loaded ad.
package com.my.target.nativeads.banners;

import com.my.target.nativeads.models.ImageData;

/**
 * No field is ever set, so each getter gives null or zero, unlike the SDK's banner, which holds
 * the loaded ad's values.
 */
public class NativePromoBanner {
    private String title;
    private String description;
    private String category;
    private String ageRestrictions;
    private String navigationType;
    private float rating;
    private int votes;
    private ImageData image;
    private ImageData icon;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getAgeRestrictions() {
        return ageRestrictions;
    }

    public String getNavigationType() {
        return navigationType;
    }

    public float getRating() {
        return rating;
    }

    public int getVotes() {
        return votes;
    }

    public ImageData getImage() {
        return image;
    }

    public ImageData getIcon() {
        return icon;
    }
}
