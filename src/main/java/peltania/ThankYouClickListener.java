/*
 * Click handler that starts ThankYouActivity and then calls finishExit on the BackActivity.
 */
package peltania;

import android.content.Intent;
import android.view.View;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;
import com.calsaro.guitarplaymusic.splash_exit.ThankYouActivity;

public class ThankYouClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ThankYouClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ThankYouActivity.class));
        // finishExit is called only after ThankYouActivity has been requested, so the exit runs
        // with the next screen already on its way.
        this.activity.finishExit();
    }
}
