/*
 * Shows the splash layout and an interstitial with SplashAdCallback; continueAfterAd posts
 * SplashToMainTask to the main thread to move on to the start screen.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.calsaro.guitarplaymusic.R;

import ads.AdManager;
import peltania.SplashAdCallback;
import peltania.SplashToMainTask;

/**
 * The launcher: shows the splash, then the start screen once the ad is done.
 */
public class SplashActivity extends Activity {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        AdManager.showInterstitial(this, new SplashAdCallback(this));
    }

    public void continueAfterAd() {
        handler.post(new SplashToMainTask(this));
    }

    public void cleanUp() {
        // A null token removes every pending callback and message, so a queued SplashToMainTask
        // will not run after this.
        handler.removeCallbacksAndMessages(null);
    }
}
