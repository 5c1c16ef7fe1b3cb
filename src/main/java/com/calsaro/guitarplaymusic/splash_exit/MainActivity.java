package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.calsaro.guitarplaymusic.Home_Activity;
import com.calsaro.guitarplaymusic.R;
import com.facebook.ads.NativeAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import adapter.ItemAdapter;
import net.ApiUrls;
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
public class MainActivity extends Activity {

    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListView appList;
    public TextView nativeAdContainer;
    public View adPlaceholder;
    public NativeAd nativeAd;
    public Prefs prefs;
    // True while a fetch is under way, so refresh taps are ignored.
    public boolean busy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        ApiUrls.baseUrl = getString(R.string.base_url);
        prefs = new Prefs(this);
        appList = (ListView) findViewById(R.id.app_list);
        appList.setOnItemClickListener(new MainItemClickListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new MainPermissionClickListener(this));
        findViewById(R.id.btn_online).setOnClickListener(new MainInternetClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new MainRefreshClickListener(this));
        nativeAdContainer = (TextView) findViewById(R.id.native_ad_container);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new NativeAdCallback(this));
        nativeAd.loadAd();
        // The saved list shows at once; the fetch then replaces it.
        parseSplashJson();
        showSplashApps(this);
        refresh();
    }

    public void refresh() {
        if (busy) {
            return;
        }
        busy = true;
        new Thread(new SplashRequestTask(this)).start();
        handler.postDelayed(new ResetMainFlagTask(this), 3000);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startWithStorage(this);
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void parseSplashJson() {
        readApps(prefs.getString("splash1_json"), appNames, appLinks);
    }

    /**
     * Fills names and links from a saved JSON list of apps, each a name and a link. A missing or
     * broken text leaves both as they were.
     */
    public static void readApps(String json, ArrayList<String> names, ArrayList<String> links) {
        if (json == null) {
            return;
        }
        try {
            JSONArray apps = new JSONArray(json);
            ArrayList<String> newNames = new ArrayList<>();
            ArrayList<String> newLinks = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                newNames.add(app.getString("name"));
                newLinks.add(app.getString("link"));
            }
            names.clear();
            names.addAll(newNames);
            links.clear();
            links.addAll(newLinks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        activity.nativeAdContainer.setText(ad.getAdHeadline());
    }

    public static void startWithStorage(MainActivity activity) {
        activity.startActivity(new Intent(activity, Home_Activity.class));
    }

    public static void startOnline(MainActivity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }

    public static void confirmExit(MainActivity activity) {
        activity.startActivity(new Intent(activity, BackActivity.class));
        activity.finish();
    }
}
