/*
 * Handles interstitial ad events for ChordPlayFragment. A finished load hides the fragment's
 * adContainer and shows the ad at once, while an error hides that container two seconds later. The
 * display, dismiss, impression and click callbacks do nothing.
 */
package app.guitar;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdLoadListener implements InterstitialAdListener {

    public final ChordPlayFragment host;

    public AdLoadListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Ad error callback
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());

        // A Handler made this way uses the calling thread's looper, so the hide runs on the thread
        // that delivered the error.
        new Handler().postDelayed(new DelayedHideRecordButtonTask(this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show() is reached only when the fragment holds an ad and that ad reports it has loaded.
        if (ChordPlayFragment.getInterstitialAd(host) != null) {
            if (ChordPlayFragment.getInterstitialAd(host).isAdLoaded()) {
                ChordPlayFragment.getAdContainer(host).setVisibility(View.GONE);
                ChordPlayFragment.getInterstitialAd(host).show();
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

}
