/*
 * Click handler that forwards every click to MainActivity.refresh, with no checks or state of its
 * own.
 */
package peltania;

import android.view.View;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class MainRefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.refresh();
    }
}
