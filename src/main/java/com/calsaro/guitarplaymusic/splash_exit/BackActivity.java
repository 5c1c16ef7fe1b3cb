/*
 * Runs the exit screen: it shows the app list saved under exit_json at once, then shows an
 * interstitial with BackAdCallback. continueAfterAd starts ExitRequestTask on a worker thread,
 * with ResetFlagTask as the delayed reset of the busy guard. App clicks, "No" and "Yes" each go to
 * their own listener.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import android.os.Bundle;

import com.calsaro.guitarplaymusic.R;

import java.util.ArrayList;

import adapter.ItemAdapter;
import ads.AdManager;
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
public class BackActivity extends AppListActivity {

    /**
     * Static, so the parsed exit list outlives this screen and is shared by every instance.
     */
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList(R.layout.activity_back);
        appList.setOnItemClickListener(new StoreItemClickListener(this));
        findViewById(R.id.btn_no).setOnClickListener(new MainClickListener(this));
        findViewById(R.id.btn_yes).setOnClickListener(new ThankYouClickListener(this));
        parseExitJson();
        showExitApps(this);
        handler.post(new EmptyTask(this));
        AdManager.showInterstitial(this, new BackAdCallback(this));
    }

    public void continueAfterAd() {
        fetch(new ExitRequestTask(this), new ResetFlagTask(this));
    }

    public void parseExitJson() {
        // With nothing saved or broken JSON, readApps leaves the static lists as they were.
        readApps(prefs.getString("exit_json"), appNames, appLinks);
    }

    public static Prefs getPrefs(BackActivity activity) {
        return activity.prefs;
    }

    public static void showExitApps(BackActivity activity) {
        // ItemAdapter copies appNames, so a list read later shows only after this is called again.
        activity.handler.post(new SetAdapterTask(activity, new ItemAdapter(activity, appNames)));
    }

    public void finishExit() {
        finish();
    }
}
