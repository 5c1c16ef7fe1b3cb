/*
 * Switches from GuitarFragment to ChordPlayFragment and passes GuitarFragment's own arguments on,
 * so the GUITAR choice carries over.
 */
package app.guitar;

public class OpenChordPlayTask implements Runnable {

    public final RecordingListenerImpl host;

    public OpenChordPlayTask(RecordingListenerImpl host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.host.getHostActivity()
                .switchFragment(ChordPlayFragment.class, host.host.getArguments());
    }

}
