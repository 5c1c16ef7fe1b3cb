/*
 * Handles the reply to ExitRequestTask's request. The body is logged, then saved in BackActivity's
 * preferences under exit_json, then parsed, and finally the exit apps are shown, in that order.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

import net.HttpClient;

public class ExitJsonCallback implements HttpClient.ResponseCallback {
    public final ExitRequestTask owner;

    public ExitJsonCallback(ExitRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, String body) {
        System.out.println("Response-" + body);
        System.out.println("Code-" + statusCode);
        BackActivity.getPrefs(this.owner.activity).putString("exit_json", body);
        this.owner.activity.parseExitJson();
        BackActivity.showExitApps(this.owner.activity);
    }

    /**
     * On failure nothing is stored, parsed or shown.
     */
    @Override
    public void onFailure(int statusCode, String body) {
    }
}
