/*
 * Sound progress listener holding the GuitarFragment it belongs to; SetLevelTask reaches that
 * fragment through it.
 */
package app.guitar;

import app.guitar.ui.SoundProgressListener;

public class LevelListenerImpl implements SoundProgressListener {

    public final GuitarFragment host;

    public LevelListenerImpl(GuitarFragment host) {
        this.host = host;
    }

}
