package app.guitar.nativeads;

import Ha.j_2;

/**
 * Stand-in for the Google ad SDK's unified native ad and its load listener.
 */
public abstract class NativeAd extends j_2 {

    public interface NativeAdListener2 {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
