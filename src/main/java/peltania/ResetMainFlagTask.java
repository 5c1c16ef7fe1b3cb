/*
 * Runnable whose only effect is setting the given MainActivity's busy flag to false.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class ResetMainFlagTask implements Runnable {
    public final MainActivity activity;

    public ResetMainFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.busy = false;
    }
}
