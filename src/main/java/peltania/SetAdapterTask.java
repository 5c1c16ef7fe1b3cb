/*
 * Runnable that sets the given ItemAdapter on BackActivity's appList when run; it matches
 * MainAdapterTask but targets BackActivity.
 */
package peltania;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

import adapter.ItemAdapter;

public class SetAdapterTask implements Runnable {
    public final BackActivity activity;
    public final ItemAdapter adapter;

    public SetAdapterTask(BackActivity activity, ItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.activity.appList.setAdapter(this.adapter);
    }
}
