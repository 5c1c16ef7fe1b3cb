/*
 * Dialog button handler for MainActivity that confirms exit when the positive button is pressed.
 */
package peltania;

import android.content.DialogInterface;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button does nothing here.
        if (which == -1) {
            MainActivity.confirmExit(this.activity);
        }
    }
}
