package com.calsaro.guitarplaymusic;

import Fa.d_2;
import Fa.i_2;
import Fa.k_2;

import Ha.c_2;
import Ha.j_2;

import U.Q_2;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bb.Ga_2;
import bb.JZ;
import bb.Me;
import bb.Ob;
import bb.Ra_2;
import bb.SZ;
import bb.Vb;
import bb.qZ;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.guitar.ui.GuitarViewClickListener;
import app.guitar.ui.HideViewTask;
import app.guitar.ui.HomeAdCallback;
import app.guitar.ui.InterstitialListener;
import app.guitar.ui.NativeAdLoadListener;
import app.guitar.ui.NoopAdCallback;
import app.guitar.ui.ProgressAdCallback;
import app.guitar.nativeads.NativeAd;
import app.guitar.ui.RecordsClickListener;

/**
 * Home screen. It asks for storage and audio permissions, loads two interstitials and a native ad,
 * shows a layout for five seconds and wires the back and menu buttons.
 */
public class Home_Activity extends Activity {
    public ImageView backButton;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;
    public i_2 interstitialManager;
    public ImageView menuButton;
    public RelativeLayout viewLayout;

    @Override
    public void onCreate(Bundle i) {
        super.onCreate(i);
        requestWindowFeature(1);
        setContentView(2131427358);
        // The flag and mask are both 1024 (FLAG_FULLSCREEN), so the flag is set rather than
        // cleared.
        getWindow().setFlags(1024, 1024);
        // Runtime permissions exist only from API 23. Older versions grant them at install. The
        // result comes back with request code 101.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 101);
        }
        // The field must be assigned before loadInterstitial runs, because that method reads
        // interstitialManager, not this local.
        i_2 earlyAdManager = new i_2(this);
        earlyAdManager.a(getString(2131689510));
        earlyAdManager.a(new HomeAdCallback(this));
        this.interstitialManager = earlyAdManager;
        loadInterstitial();
        this.adContainer = (LinearLayout) findViewById(2131230916);
        String adUnitId = getResources().getString(2131689499);
        Q_2.a((Object) this, (Object) "context cannot be null");
        SZ adLoaderBackend = JZ.a.c.a(this, adUnitId, new Me());
        NativeAdLoadListener nativeAdLoadCallback = new NativeAdLoadListener(this);
        try {
            // the shrunk ads interface does not declare RemoteException, this lets the catch compile
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBackend.a(new Vb(nativeAdLoadCallback));
        } catch (RemoteException e) {
            Q_2.d("Failed to add google native ad listener", e);
        }
        k_2.a_2 videoOptionsBuilder = new k_2.a_2();
        k_2 videoOptions = new k_2(videoOptionsBuilder, null);
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.a(videoOptions);
        c_2 adOptions = adOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBackend.a(new Ga_2(adOptions));
        } catch (RemoteException e2) {
            Q_2.d("Failed to specify native ad options", e2);
        }
        ProgressAdCallback progressAdCallback = new ProgressAdCallback(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBackend.b(new qZ(progressAdCallback));
        } catch (RemoteException e3) {
            Q_2.d("Failed to set AdListener.", e3);
        }
        Fa.c_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new Fa.c_2(this, adLoaderBackend.ba());
        } catch (RemoteException e4) {
            Q_2.c("Failed to build AdLoader.", e4);
            adLoader = null;
        }
        // Sends the default request built by d_2.a_2 to the loader assembled above.
        if (adLoader != null) {
            adLoader.a(new d_2.a_2().a());
        }
        this.viewLayout = (RelativeLayout) findViewById(2131230918);
        // 0 is VISIBLE. HideViewTask is posted for this activity 5000 ms later.
        this.viewLayout.setVisibility(0);
        // A no-argument Handler created in onCreate posts to the main looper, so the task runs on
        // the UI thread.
        new Handler().postDelayed(new HideViewTask(this), 5000);
        // A second, separate interstitial from the Audience Network SDK. It is loaded at once,
        // independently of interstitialManager.
        this.interstitialAd = new InterstitialAd(this, getString(2131689508));
        this.interstitialAd.setAdListener(new InterstitialListener(this));
        this.interstitialAd.loadAd();
        this.backButton = (ImageView) findViewById(2131231006);
        this.menuButton = (ImageView) findViewById(2131230929);
        this.backButton.setOnClickListener(new GuitarViewClickListener(this));
        this.menuButton.setOnClickListener(new RecordsClickListener(this));
    }

    /**
     * Closes the activity directly instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Precondition: interstitialManager is non-null. onCreate sets it before the first call.
     */
    public void loadInterstitial() {
        i_2 interstitial = this.interstitialManager;
        d_2 request = new d_2.a_2().a();
        interstitial.a.a(request.a);
    }

    /**
     * Shows the ad only when the manager exists and its a() check passes. Otherwise the call does
     * nothing.
     */
    public void showInterstitial() {
        i_2 interstitial = this.interstitialManager;
        if (interstitial != null && interstitial.a()) {
            this.interstitialManager.a.c();
        }
    }

    /**
     * Binds the native ad's assets to the child views of adView. setNativeAd is called last, after
     * every asset view has been registered, so the SDK sees the complete view set.
     */
    public final void populateNativeAdView(j_2 nativeAd2, UnifiedNativeAdView adView) {
        j_2 nativeAd = nativeAd2;
        UnifiedNativeAdView unifiedNativeAdView = adView;
        Fa.j_2 vc = nativeAd.f();
        vc.a(new NoopAdCallback(this));
        MediaView mediaView = unifiedNativeAdView.findViewById(2131230789);
        ImageView mainImageView = unifiedNativeAdView.findViewById(2131230788);
        // Exactly one of the media view and the main image stays visible. The other is set to 8
        // (GONE).
        if (vc.a()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(8);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(8);
            // Without media, the first entry of the ad's image list is shown. This branch needs at
            // least one image.
            mainImageView.setImageDrawable(((Ra_2) ((Ob) nativeAd).b.get(0)).b);
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(2131230787));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(2131230784));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(2131230785));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(2131230783));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(2131230790));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(2131230791));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(2131230792));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(2131230782));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.b());
        TextView bodyView = (TextView) unifiedNativeAdView.getBodyView();
        Ob nativeAdImpl = (Ob) nativeAd;
        String callToAction = null;
        String body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If the call throws, body becomes null and the body text is left empty.
            body = nativeAdImpl.a.n();
        } catch (RemoteException e) {
            Q_2.c("", e);
            body = null;
        }
        bodyView.setText(body);
        Button callToActionView = (Button) unifiedNativeAdView.getCallToActionView();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // callToAction stays null on failure, so the button shows empty text.
            callToAction = nativeAdImpl.a.m();
        } catch (RemoteException e) {
            Q_2.c("", e);
        }
        callToActionView.setText(callToAction);
        // Icon, price and store use GONE (8) when absent, which frees their space. Rating and
        // advertiser use INVISIBLE (4), which keeps theirs.
        if (nativeAdImpl.c == null) {
            unifiedNativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            unifiedNativeAdView.getIconView().setVisibility(0);
        }
        if (nativeAd.c() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(8);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.c());
        }
        if (nativeAd.e() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(8);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.e());
        }
        if (nativeAd.d() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.d().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.a() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.a());
            unifiedNativeAdView.getAdvertiserView().setVisibility(0);
        }
        unifiedNativeAdView.setNativeAd(nativeAd2);
    }

    public static RelativeLayout getAdLayout(Home_Activity activity) {
        return activity.viewLayout;
    }

    public static InterstitialAd getInterstitialAd(Home_Activity activity) {
        return activity.interstitialAd;
    }

    public static void populateNativeAdViewFrom(Home_Activity activity, NativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Also true while a connection is still being set up. False when there is no active network at
     * all.
     */
    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
