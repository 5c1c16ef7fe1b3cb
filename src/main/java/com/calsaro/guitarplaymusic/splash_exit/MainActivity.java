/*
 * Runs the start screen: on creation it lists the apps saved under splash1_json, starts a fetch
 * for a fresh list and loads a native ad. showNativeAd puts an ad's headline into a text view. A
 * granted answer to permission request 3 opens Home_Activity, startOnline opens WebActivity, and
 * back asks before confirmExit moves to the exit screen. The static helpers give the peltania
 * listeners and tasks access to the screen's prefs, ad and views.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsaro.guitarplaymusic.Home_Activity;
import com.calsaro.guitarplaymusic.R;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

import adapter.ItemAdapter;
import peltania.ExitDialogListener;
import peltania.MainAdapterTask;
import peltania.MainInternetClickListener;
import peltania.MainItemClickListener;
import peltania.MainPermissionClickListener;
import peltania.MainRefreshClickListener;
import peltania.NativeAdCallback;
import peltania.ResetMainFlagTask;
import peltania.SplashRequestTask;
import util.Prefs;

/**
 * The start screen: a list of other apps from the server, the start, online and refresh buttons
 * and a native ad. Back asks whether to exit.
 */
public class MainActivity extends AppListActivity {

    /**
     * Static, shared by every instance; readApps replaces the contents only when the saved text
     * parses.
     */
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    public TextView nativeAdContainer;
    public View adPlaceholder;
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList(R.layout.activity_main);
        appList.setOnItemClickListener(new MainItemClickListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new MainPermissionClickListener(this));
        findViewById(R.id.btn_online).setOnClickListener(new MainInternetClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new MainRefreshClickListener(this));
        nativeAdContainer = (TextView) findViewById(R.id.native_ad_container);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        // The listener is attached before loadAd is called, so it is in place for every load
        // result.
        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new NativeAdCallback(this));
        nativeAd.loadAd();
        // The saved list shows at once; the fetch then replaces it.
        parseSplashJson();
        showSplashApps(this);
        refresh();
    }

    public void refresh() {
        // fetch does nothing while busy is set, so a refresh tap during an earlier fetch starts no
        // second request.
        fetch(new SplashRequestTask(this), new ResetMainFlagTask(this));
    }

    @Override
    public void onBackPressed() {
        // Only "Yes" acts, through ExitDialogListener; "No" has no listener, so it just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 with a first result of granted opens Home_Activity; a denial,
        // another code or an empty result does nothing.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWithStorage(this);
        }
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void parseSplashJson() {
        readApps(prefs.getString("splash1_json"), appNames, appLinks);
    }

    public static Prefs getPrefs(MainActivity activity) {
        return activity.prefs;
    }

    public static void showSplashApps(MainActivity activity) {
        activity.handler.post(new MainAdapterTask(activity, new ItemAdapter(activity, appNames)));
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static View getAdPlaceholder(MainActivity activity) {
        return activity.adPlaceholder;
    }

    public static void showNativeAd(MainActivity activity, NativeAd ad) {
        // Only the headline of the ad is shown, as text.
        activity.nativeAdContainer.setText(ad.getAdHeadline());
    }

    public static void startWithStorage(MainActivity activity) {
        activity.startActivity(new Intent(activity, Home_Activity.class));
    }

    public static void startOnline(MainActivity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }

    public static void confirmExit(MainActivity activity) {
        // finish takes the start screen off the back stack once the exit screen is started.
        activity.startActivity(new Intent(activity, BackActivity.class));
        activity.finish();
    }
}
