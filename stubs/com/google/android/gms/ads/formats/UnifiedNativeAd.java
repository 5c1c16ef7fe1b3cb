package com.google.android.gms.ads.formats;

import java.util.List;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google ad SDK's unified native ad: its assets. An asset the ad lacks is null.
 */
public abstract class UnifiedNativeAd extends NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract List<Image> getImages();

    public abstract VideoController getVideoController();

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }
}
