/*
 * A Runnable that does nothing: the constructor ignores its activity argument and run has an empty
 * body.
 */
package peltania;

import android.annotation.TargetApi;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

public class EmptyTask implements Runnable {
    public EmptyTask(BackActivity activity) {
    }

    @Override
    @TargetApi(21)
    public void run() {
    }
}
