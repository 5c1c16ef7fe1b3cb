/*
 * Ad callback for the home screen that requests the next interstitial each time one is closed.
 * Open and load events are ignored.
 */
package app.guitar.ui;

import app.guitar.ads.AdCallback;

import com.calsaro.guitarplaymusic.Home_Activity;

public class HomeAdCallback extends AdCallback {
    public final Home_Activity activity;

    public HomeAdCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }
}
