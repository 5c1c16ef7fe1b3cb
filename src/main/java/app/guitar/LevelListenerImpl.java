package app.guitar;

import app.guitar.ui.LevelListener;

/**
 * Keeps the guitar fragment so level callbacks can reach it.
 */
public class LevelListenerImpl implements LevelListener {

    public final GuitarFragment host;

    public LevelListenerImpl(GuitarFragment host) {
        this.host = host;
    }

}
