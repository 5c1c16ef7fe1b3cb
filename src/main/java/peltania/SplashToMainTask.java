/*
 * Runnable that leaves SplashActivity for MainActivity.
 */
package peltania;

import android.content.Intent;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;
import com.calsaro.guitarplaymusic.splash_exit.SplashActivity;

public class SplashToMainTask implements Runnable {
    public final SplashActivity activity;

    public SplashToMainTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // cleanUp and then finish run only after MainActivity has been requested, so the splash
        // ends after its successor is launched.
        this.activity.cleanUp();
        this.activity.finish();
    }
}
