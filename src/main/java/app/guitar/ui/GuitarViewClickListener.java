/*
 * Opens the guitar view screen when the home screen's control is tapped. The intent is built from
 * the application context and started through the home activity.
 */
package app.guitar.ui;

import android.content.Intent;
import android.view.View;

import com.calsaro.guitarplaymusic.Guitar_View_Activity;
import com.calsaro.guitarplaymusic.Home_Activity;

public class GuitarViewClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    @Override
    public void onClick(View view) {
        activity.startActivity(
                new Intent(activity.getApplicationContext(), Guitar_View_Activity.class));
    }

    public GuitarViewClickListener(Home_Activity activity) {
        this.activity = activity;
    }
}
