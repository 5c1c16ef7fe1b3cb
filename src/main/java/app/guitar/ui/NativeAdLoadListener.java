package app.guitar.ui;

import app.guitar.nativeads.NativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calsaro.guitarplaymusic.Home_Activity;

public class NativeAdLoadListener implements NativeAd.NativeAdListener2 {
    public final Home_Activity activity;

    public NativeAdLoadListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Home_Activity activity1 = this.activity;
        // Nothing is shown while offline; the ad is dropped and the old content stays.
        if (activity1.isNetworkConnected()) {
            // native ad view layout
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131427363, null);
            Home_Activity.populateNativeAdViewFrom(activity1, nativeAd, unifiedNativeAdView);
            // Clearing first keeps exactly one native ad view in the container.
            activity1.adContainer.removeAllViews();
            activity1.adContainer.addView(unifiedNativeAdView);
        }
    }
}
