/*
 * Runs one second after a tap on the acoustic switch and opens GuitarFragment with GUITAR set to
 * "ac", using the chooser's host activity.
 */
package app.guitar;

import android.os.Bundle;

public class OpenAcousticGuitarTask implements Runnable {

    public final AcousticSwitchListener host;

    public OpenAcousticGuitarTask(AcousticSwitchListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        Bundle args = new Bundle();
        args.putString("GUITAR", "ac");
        host.host.getHostActivity().switchFragment(GuitarFragment.class, args);
    }

}
