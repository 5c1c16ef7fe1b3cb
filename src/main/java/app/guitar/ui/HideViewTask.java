/*
 * Runnable that hides the home screen's ad layout, reaching it through the home activity it holds.
 */
package app.guitar.ui;

import android.view.View;

import com.calsaro.guitarplaymusic.Home_Activity;

public class HideViewTask implements Runnable {

    public final Home_Activity activity;

    public HideViewTask(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Home_Activity.getAdLayout(activity).setVisibility(View.GONE);
    }
}
