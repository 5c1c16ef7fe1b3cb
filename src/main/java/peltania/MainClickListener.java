/*
 * Click handler that moves a BackActivity on to MainActivity.
 */
package peltania;

import android.content.Intent;
import android.view.View;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;
import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class MainClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public MainClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BackActivity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish runs after startActivity, so the BackActivity closes rather than staying on the
        // back stack behind MainActivity.
        activity.finish();
    }
}
