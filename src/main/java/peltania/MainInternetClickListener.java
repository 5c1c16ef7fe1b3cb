/*
 * Click handler that starts MainActivity's online path only when a network is available, and
 * otherwise shows a short toast.
 */
package peltania;

import android.view.View;
import android.widget.Toast;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class MainInternetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainInternetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isNetworkAvailable()) {
            MainActivity.startOnline(this.activity);
        } else {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "No Internet Connection..", 0).show();
        }
    }
}
