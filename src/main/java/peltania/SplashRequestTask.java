/*
 * Runnable that requests the fixed path splash_1/1 for a MainActivity and passes the reply to a
 * SplashJsonCallback.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

import net.HttpClient;

public class SplashRequestTask implements Runnable {
    public final MainActivity activity;

    public SplashRequestTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpClient.request("", "splash_1/1", false, new SplashJsonCallback(this));
    }
}
