package Fa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bb.Ob;
import bb.SZ;

/**
 * Stand-in for the Google ad SDK's native ad loader (kept under its shrunk name). A load delivers
 * one plain test ad on the main looper to the native ad listener, then reports loaded.
 */
public class c_2 {

    public final Context context;
    public final SZ backend;

    public c_2(Context context, SZ backend) {
        this.context = context;
        this.backend = backend;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            backend.nativeListener.listener.onNativeAdLoaded(new Ob(backend.adUnitId));
            backend.adListener.callback.onAdLoaded();
        });
    }
}
