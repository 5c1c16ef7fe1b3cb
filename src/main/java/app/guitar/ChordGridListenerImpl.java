/*
 * Listener set on the chord grid's adapter, holding the ChordPlayFragment it was made for.
 */
package app.guitar;

import app.adapter.ChordGridAdapter;

public class ChordGridListenerImpl implements ChordGridAdapter.ChordGridListener {

    public final ChordPlayFragment host;

    public ChordGridListenerImpl(ChordPlayFragment host) {
        this.host = host;
    }

}
