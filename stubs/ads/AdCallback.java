package ads;

/**
 * Stand-in for the ad SDK's interstitial callback used around the splash and exit screens.
 */
public abstract class AdCallback {

    public abstract void onAdComplete();

    public abstract void onAdFailed();

    public abstract void onAdClosed();
}
