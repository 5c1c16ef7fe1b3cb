/*
 * Ad callback for BackActivity that resumes the activity's flow only when the ad completes.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

import ads.AdCallback;

public class BackAdCallback extends AdCallback {
    public final BackActivity activity;

    public BackAdCallback(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdComplete() {
        this.activity.continueAfterAd();
    }

    /**
     * Failure and close do nothing, so the activity stays where it was.
     */
    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
    }
}
