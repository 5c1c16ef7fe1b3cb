/*
 * Loader callback that ignores completion; the activity passed to the constructor is not stored.
 */
package app.guitar.ui;

import app.guitar.ads.AdEvents;

import com.calsaro.guitarplaymusic.Home_Activity;

public class NoopAdCallback extends AdEvents.AdLoaderCallback {
    public NoopAdCallback(Home_Activity activity) {
    }

    @Override
    public void onComplete() {
    }
}
