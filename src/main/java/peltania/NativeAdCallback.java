/*
 * Listener for a native ad held by MainActivity: it shows the ad when it loads and only logs the
 * other events.
 */
package peltania;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

import util.TextBuilder;

public class NativeAdCallback implements NativeAdListener {
    public final MainActivity activity;

    public NativeAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Acts only when the loaded ad is the very object the activity holds now, so a load event
        // for an ad that was replaced or cleared is ignored.
        if (MainActivity.getNativeAd(this.activity) != null && MainActivity.getNativeAd(this.activity) == ad) {
            MainActivity.showNativeAd(this.activity, MainActivity.getNativeAd(this.activity));
            // The placeholder is hidden before the container is shown, swapping one view for the
            // other.
            MainActivity.getAdPlaceholder(this.activity).setVisibility(View.GONE);
            this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged, so the placeholder and container are left as they were.
        Log.e("abc", TextBuilder.start("abc").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("MainActivity", "Native ad finished downloading all assets.");
    }
}
