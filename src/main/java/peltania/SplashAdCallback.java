/*
 * Ad callback for SplashActivity that resumes the activity only when the ad completes.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.SplashActivity;

import ads.AdCallback;

public class SplashAdCallback extends AdCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdComplete() {
        this.activity.continueAfterAd();
    }

    /**
     * A failed or closed ad leaves the activity where it is.
     */
    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
    }
}
