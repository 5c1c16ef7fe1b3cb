package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ListView;

import com.calsaro.guitarplaymusic.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import net.ApiUrls;
import util.Prefs;

/**
 * A screen that lists other apps fetched from the app-list server.
 */
public abstract class AppListActivity extends Activity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListView appList;
    public Prefs prefs;
    // True while a fetch is under way, so another is not started.
    public boolean busy = false;

    /**
     * Shows the layout, finds its app_list and points net.ApiUrls at the base_url setting.
     */
    public void setUpList(int layoutId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        ApiUrls.baseUrl = getString(R.string.base_url);
        prefs = new Prefs(this);
        appList = (ListView) findViewById(R.id.app_list);
    }

    /**
     * Runs the request on a worker thread unless one is under way; reset clears busy later.
     */
    public void fetch(Runnable request, Runnable reset) {
        if (busy) {
            return;
        }
        busy = true;
        new Thread(request).start();
        handler.postDelayed(reset, 3000);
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
}
