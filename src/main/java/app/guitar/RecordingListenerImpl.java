package app.guitar;

import app.guitar.ui.RecordingListener;

/**
 * Keeps the guitar fragment so recording callbacks can reach it.
 */
public class RecordingListenerImpl implements RecordingListener {

    public final GuitarFragment host;

    public RecordingListenerImpl(GuitarFragment host) {
        this.host = host;
    }

}
