/*
 * Handles the reply to SplashRequestTask. The body is logged, then saved under splash1_json in
 * MainActivity's preferences, then parsed, and finally the splash apps are shown, in that order.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

import net.HttpClient;

public class SplashJsonCallback implements HttpClient.ResponseCallback {
    public final SplashRequestTask owner;

    public SplashJsonCallback(SplashRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, String body) {
        System.out.println("Response-" + body);
        System.out.println("Code-" + statusCode);
        MainActivity.getPrefs(this.owner.activity).putString("splash1_json", body);
        this.owner.activity.parseSplashJson();
        MainActivity.showSplashApps(this.owner.activity);
    }

    /**
     * Failures are ignored; nothing is stored or shown.
     */
    @Override
    public void onFailure(int statusCode, String body) {
    }
}
