// Stands in for the ad SDK's image of a banner: its url and size.
package com.my.target.nativeads.models;

public class ImageData {
    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
