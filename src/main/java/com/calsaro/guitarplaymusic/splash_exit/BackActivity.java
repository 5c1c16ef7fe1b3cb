package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ListView;

import com.calsaro.guitarplaymusic.R;

import java.util.ArrayList;

import adapter.ItemAdapter;
import ads.AdManager;
import net.ApiUrls;
import peltania.BackAdCallback;
import peltania.EmptyTask;
import peltania.ExitRequestTask;
import peltania.MainClickListener;
import peltania.ResetFlagTask;
import peltania.SetAdapterTask;
import peltania.StoreItemClickListener;
import peltania.ThankYouClickListener;
import util.Prefs;

/**
 * The exit screen: a list of other apps from the server, "No" back to the start screen and "Yes"
 * on to the thank-you screen.
 */
public class BackActivity extends Activity {

    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListView appList;
    public Prefs prefs;
    // True while a fetch is under way, so another is not started.
    public boolean busy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_back);
        ApiUrls.baseUrl = getString(R.string.base_url);
        prefs = new Prefs(this);
        appList = (ListView) findViewById(R.id.app_list);
        appList.setOnItemClickListener(new StoreItemClickListener(this));
        findViewById(R.id.btn_no).setOnClickListener(new MainClickListener(this));
        findViewById(R.id.btn_yes).setOnClickListener(new ThankYouClickListener(this));
        parseExitJson();
        showExitApps(this);
        handler.post(new EmptyTask(this));
        AdManager.showInterstitial(this, new BackAdCallback(this));
    }

    public void continueAfterAd() {
        if (busy) {
            return;
        }
        busy = true;
        new Thread(new ExitRequestTask(this)).start();
        handler.postDelayed(new ResetFlagTask(this), 3000);
    }

    public void parseExitJson() {
        MainActivity.readApps(prefs.getString("exit_json"), appNames, appLinks);
    }

    public static Prefs getPrefs(BackActivity activity) {
        return activity.prefs;
    }

    public static void showExitApps(BackActivity activity) {
        activity.handler.post(new SetAdapterTask(activity, new ItemAdapter(activity, appNames)));
    }

    public void finishExit() {
        finish();
    }
}
