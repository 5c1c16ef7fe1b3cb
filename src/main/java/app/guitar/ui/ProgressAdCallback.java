/*
 * Ad callback that makes the home screen's ad container visible once an ad loads. A failed load
 * leaves the container's visibility unchanged.
 */
package app.guitar.ui;

import android.view.View;

import app.guitar.ads.AdCallback;

import com.calsaro.guitarplaymusic.Home_Activity;

public class ProgressAdCallback extends AdCallback {
    public final Home_Activity activity;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public ProgressAdCallback(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
