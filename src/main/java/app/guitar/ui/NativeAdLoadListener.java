/*
 * Places a loaded native ad on the home screen. It does so only while the activity reports a
 * network connection. It inflates the ad_unified layout, lets the activity fill it from the ad,
 * then swaps it into the ad container.
 */
package app.guitar.ui;

import app.guitar.nativeads.NativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calsaro.guitarplaymusic.Home_Activity;
import com.calsaro.guitarplaymusic.R;

public class NativeAdLoadListener implements NativeAd.NativeAdListener2 {
    public final Home_Activity activity;

    public NativeAdLoadListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Without a connection the loaded ad is dropped and the container keeps its current
        // content.
        if (this.activity.isNetworkConnected()) {
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            Home_Activity.populateNativeAdViewFrom(this.activity, nativeAd, unifiedNativeAdView);
            // Clearing first means a later load replaces the previous ad instead of stacking below
            // it.
            this.activity.adContainer.removeAllViews();
            this.activity.adContainer.addView(unifiedNativeAdView);
        }
    }
}
