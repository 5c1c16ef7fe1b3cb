/*
 * Handles Facebook interstitial events for the home screen. When an ad loads and the activity
 * still holds it, the ad layout is hidden and the ad is shown at once. When loading fails, the
 * error is logged and HideInterstitialViewTask hides the layout two seconds later. Click, display,
 * dismiss and impression events do nothing.
 */
package app.guitar.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calsaro.guitarplaymusic.Home_Activity;

public class InterstitialListener implements InterstitialAdListener {
    public final Home_Activity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public InterstitialListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows only if the activity has an interstitial and it reports being loaded; otherwise
        // the layout is left as it is.
        if (Home_Activity.getInterstitialAd(activity) == null || !Home_Activity.getInterstitialAd(activity).isAdLoaded()) {
            return;
        }
        Home_Activity.getAdLayout(activity).setVisibility(View.GONE);
        Home_Activity.getInterstitialAd(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The no-argument Handler binds to the calling thread's looper; the 2000 ms delay keeps
        // the layout up for two seconds before it is hidden.
        new Handler().postDelayed(new HideInterstitialViewTask(this), 2000);
    }
}
