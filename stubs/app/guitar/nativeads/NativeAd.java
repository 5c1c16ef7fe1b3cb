package app.guitar.nativeads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google ad SDK's unified native ad and its load listener.
 */
public abstract class NativeAd extends UnifiedNativeAd {

    public interface NativeAdListener2 {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
