/*
 * Sound-ready listener holding a GuitarFragment; OpenChordPlayTask reads that fragment through its
 * host field.
 */
package app.guitar;

import app.guitar.ui.SoundReadyListener;

public class RecordingListenerImpl implements SoundReadyListener {

    public final GuitarFragment host;

    public RecordingListenerImpl(GuitarFragment host) {
        this.host = host;
    }

}
