package bb;

import app.guitar.nativeads.NativeAd;

/**
 * Stand-in for the Google ad SDK's wrapper of a native ad load listener (kept under its shrunk
 * name).
 */
public class Vb {

    public final NativeAd.NativeAdListener2 listener;

    public Vb(NativeAd.NativeAdListener2 listener) {
        this.listener = listener;
    }
}
