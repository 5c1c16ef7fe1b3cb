package app.guitar.ads;

/**
 * Stand-in for the Google ad SDK's ad listener: the events an interstitial or ad loader reports.
 */
public abstract class AdCallback {

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
