/*
 * Runnable that hides the home screen's ad layout. InterstitialListener posts it two seconds after
 * an interstitial fails to load.
 */
package app.guitar.ui;

import android.view.View;

import com.calsaro.guitarplaymusic.Home_Activity;

public class HideInterstitialViewTask implements Runnable {

    public final InterstitialListener owner;

    public HideInterstitialViewTask(InterstitialListener interstitialListener) {
        this.owner = interstitialListener;
    }

    @Override
    public void run() {
        Home_Activity.getAdLayout(owner.activity).setVisibility(View.GONE);
    }
}
