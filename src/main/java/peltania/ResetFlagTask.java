/*
 * Runnable whose only effect is setting the given BackActivity's busy flag to false.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

public class ResetFlagTask implements Runnable {
    public final BackActivity activity;

    public ResetFlagTask(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.busy = false;
    }
}
