/*
 * Chord-change listener registered on the fragment's chord picker, holding the fragment it was
 * made for.
 */
package app.guitar;

import com.calsaro.guitarplaymusic.view.ChordsPicker;

public class ChordChangeHandler implements ChordsPicker.ChordChangeListener {

    public final ChordPlayFragment host;

    public ChordChangeHandler(ChordPlayFragment host) {
        this.host = host;
    }

}
