/*
 * Opens the recordings screen from the home screen. It then asks the home activity to show its
 * interstitial.
 */
package app.guitar.ui;

import android.content.Intent;
import android.view.View;

import com.calsaro.guitarplaymusic.Home_Activity;
import com.calsaro.guitarplaymusic.Records_Guitar_Activity;

public class RecordsClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    @Override
    public void onClick(View view) {
        activity.startActivity(
                new Intent(activity.getApplicationContext(), Records_Guitar_Activity.class));
        // Called after startActivity, so the interstitial request follows the navigation request.
        activity.showInterstitial();
    }

    public RecordsClickListener(Home_Activity activity) {
        this.activity = activity;
    }
}
