/*
 * Home screen that, on creation, requests storage and audio permissions, starts loading two
 * interstitial ads (one from AdMob, one from the Facebook SDK) and an AdMob native ad, shows an ad
 * overlay layout, and wires the back and menu buttons to listeners. Ad SDK events go to separate
 * listener objects, each built with this activity. The public fields and static accessors expose
 * the layout, ads and native-ad binding to code outside the class. populateNativeAdView fills a
 * native ad view from a loaded ad, and showInterstitial shows the AdMob interstitial only after
 * loadInterstitial has loaded it.
 */
package com.calsaro.guitarplaymusic;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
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

public class Home_Activity extends Activity {
    public ImageView backButton;
    public LinearLayout adContainer;
    /**
     * Facebook interstitial. It is created, given its listener and loaded at the end of onCreate.
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial. The name is fully qualified because the imported InterstitialAd is the
     * Facebook class.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialManager;
    public ImageView menuButton;
    /**
     * Overlay layout that onCreate makes visible. getAdLayout hands it to other code.
     */
    public RelativeLayout viewLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws when a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runtime permission requests exist from API 23. Earlier versions grant manifest
        // permissions at install. 101 is the request code that comes back with the result.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 101);
        }
        // The ad unit and listener are set before the first load so that load events reach
        // HomeAdCallback.
        this.interstitialManager = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialManager.setAdUnitId(getString(R.string.admob_interstitial_id));
        this.interstitialManager.setAdListener(new HomeAdCallback(this));
        loadInterstitial();
        this.adContainer = (LinearLayout) findViewById(R.id.ad_container);
        String adUnitId = getResources().getString(R.string.admob_native_id);
        // Builds the native ad loader. Loaded ads go to NativeAdLoadListener, load events go to
        // ProgressAdCallback, and video uses default VideoOptions.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadListener(this));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        adLoaderBuilder.withNativeAdOptions(adOptions);
        adLoaderBuilder.withAdListener(new ProgressAdCallback(this));
        AdLoader adLoader = adLoaderBuilder.build();
        // Sends a default request to the loader assembled above.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        this.viewLayout = (RelativeLayout) findViewById(R.id.layout_ad_view);
        // HideViewTask is posted for this activity 5000 ms later.
        this.viewLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new HideViewTask(this), 5000);
        // The Facebook interstitial gets its listener before loadAd, so its load result is
        // delivered to InterstitialListener.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial_id));
        this.interstitialAd.setAdListener(new InterstitialListener(this));
        this.interstitialAd.loadAd();
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.menuButton = (ImageView) findViewById(R.id.iv_menu);
        // Both buttons get listeners constructed with this activity.
        this.backButton.setOnClickListener(new GuitarViewClickListener(this));
        this.menuButton.setOnClickListener(new RecordsClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly instead of using the default back handling.
        finish();
    }

    /**
     * Each call sends a fresh default request. The ad unit id and listener must already be set, as
     * onCreate does before its first call.
     */
    public void loadInterstitial() {
        this.interstitialManager.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad only when the manager exists and has an ad loaded. Otherwise the call does
     * nothing.
     */
    public void showInterstitial() {
        if (this.interstitialManager != null && this.interstitialManager.isLoaded()) {
            this.interstitialManager.show();
        }
    }

    /**
     * Binds the native ad's assets to the child views of unifiedNativeAdView. setNativeAd is called
     * last, after every asset view has been registered, so the SDK sees the complete view set.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        VideoController vc = nativeAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NoopAdCallback(this));
        // The layout holds both a MediaView and an ImageView. Only one is registered and the other
        // is hidden, depending on whether the ad carries video.
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        if (vc.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Without video, the first image in the ad's list becomes the main image.
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        // Registers each asset view with the ad view, and the getters below read them back. So the
        // layout needs all these ids, and the casts assume headline and body are TextViews, the
        // call to action is a Button and the stars view is a RatingBar.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        TextView bodyView = (TextView) unifiedNativeAdView.getBodyView();
        bodyView.setText(nativeAd.getBody());
        Button callToActionView = (Button) unifiedNativeAdView.getCallToActionView();
        callToActionView.setText(nativeAd.getCallToAction());
        // Optional assets differ when absent: icon, price and store are hidden with GONE and free
        // their space, while star rating and advertiser use INVISIBLE and keep theirs.
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Static accessors let code that holds only the activity reference reach its overlay layout
     * and Facebook interstitial.
     */
    public static RelativeLayout getAdLayout(Home_Activity activity) {
        return activity.viewLayout;
    }

    public static InterstitialAd getInterstitialAd(Home_Activity activity) {
        return activity.interstitialAd;
    }

    /**
     * Forwards to the instance method populateNativeAdView with the same ad and view.
     */
    public static void populateNativeAdViewFrom(Home_Activity activity, NativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * connected.
     */
    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
