/*
 * Runs one second after a tap on the electric switch and opens GuitarFragment with GUITAR set to
 * "el", using the chooser's host activity.
 */
package app.guitar;

import android.os.Bundle;

public class OpenElectricGuitarTask implements Runnable {

    public final ElectricSwitchListener host;

    public OpenElectricGuitarTask(ElectricSwitchListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Bundle args = new Bundle();
        args.putString("GUITAR", "el");
        host.host.getHostActivity().switchFragment(GuitarFragment.class, args);
    }
}
