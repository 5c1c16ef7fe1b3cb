/*
 * Runnable that sets the given ItemAdapter on MainActivity's appList when run; both references are
 * fixed at construction.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.MainActivity;

import adapter.ItemAdapter;

public class MainAdapterTask implements Runnable {
    public final MainActivity activity;
    public final ItemAdapter adapter;

    public MainAdapterTask(MainActivity activity, ItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.activity.appList.setAdapter(this.adapter);
    }
}
