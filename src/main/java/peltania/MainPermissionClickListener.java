/*
 * Click handler that asks for storage read permission when it is missing, and otherwise starts
 * MainActivity's storage path.
 */
package peltania;

import android.os.Build;
import android.view.View;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

public class MainPermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 is PackageManager.PERMISSION_GRANTED; below API 23 no check is made and the storage
        // path starts at once.
        if (Build.VERSION.SDK_INT >= 23 && this.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            if (this.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                // The answer arrives later at the activity under request code 3; this click starts
                // nothing itself.
                this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
                return;
            }
            return;
        }
        MainActivity.startWithStorage(this.activity);
    }
}
