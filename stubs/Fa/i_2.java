package Fa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.guitar.ads.AdCallback;

/**
 * Stand-in for the Google ad SDK's interstitial ad (kept under its shrunk name). A load reports
 * loaded on the main looper; a show of a loaded ad reports opened, then closed.
 */
public class i_2 {

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Loader a = new Loader();
    public String adUnitId;
    public AdCallback callback;
    public boolean loaded;

    public i_2(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdCallback callback) {
        this.callback = callback;
    }

    // Whether an ad is loaded and ready to show.
    public boolean a() {
        return loaded;
    }

    public class Loader {
        public void a(d_2.a_2 request) {
            handler.post(() -> {
                loaded = true;
                callback.onAdLoaded();
            });
        }

        public void c() {
            loaded = false;
            callback.onAdOpened();
            handler.post(callback::onAdClosed);
        }
    }
}
