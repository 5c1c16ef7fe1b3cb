package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's call that shows an interstitial: it has no ad to show, so it reports
 * onAdComplete on the main looper.
 */
public class AdManager {

    public static void showInterstitial(Activity activity, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onAdComplete);
    }
}
