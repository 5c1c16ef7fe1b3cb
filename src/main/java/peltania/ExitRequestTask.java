/*
 * Runnable that sends the exit request for a BackActivity and hands the reply to an
 * ExitJsonCallback.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

import net.ApiUrls;
import net.HttpClient;
import util.TextBuilder;

public class ExitRequestTask implements Runnable {
    public final BackActivity activity;

    public ExitRequestTask(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The path is exit_1/ followed by ApiUrls.exitPathSuffix.
        HttpClient.request("", TextBuilder.start("exit_1/").append(ApiUrls.exitPathSuffix).toString(), false, new ExitJsonCallback(this));
    }
}
