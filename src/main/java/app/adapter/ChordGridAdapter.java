/*
 * Fills a grid with one white, centred text cell per chord; a tapped cell puts its chord on the
 * picker's checked button and re-highlights the strings. The adapter reads the list it was given,
 * not a copy, so its count follows that list. A cell's click goes through CellClickListener, which
 * reaches the chord screen by casting chordGridListener, so that field must hold a
 * ChordGridListenerImpl before the first tap.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.guitar.ChordGridListenerImpl;
import app.guitar.ChordPlayFragment;
import chords.ChordEntry;

/**
 * One cell per chord of the given list, showing its name. A tapped cell puts its chord on the
 * checked picker button through chordGridListener.
 */
public class ChordGridAdapter extends BaseAdapter {

    public final Context context;
    public final List<ChordEntry> chords;
    public ChordGridListener chordGridListener;

    public interface ChordGridListener {
    }

    public ChordGridAdapter(Context context, List<ChordEntry> chords) {
        this.context = context;
        this.chords = chords;
    }

    @Override
    public int getCount() {
        return chords.size();
    }

    @Override
    public Object getItem(int i) {
        return chords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text and listener, so both are set again below for the new
        // position.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setText(chords.get(position).name);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.WHITE);
        cell.setPadding(0, 24, 0, 24);
        cell.setOnClickListener(new CellClickListener(this, chords.get(position)));
        return cell;
    }

    public static class CellClickListener implements View.OnClickListener {

        public final ChordGridAdapter adapter;
        public final ChordEntry chord;

        public CellClickListener(ChordGridAdapter adapter, ChordEntry chord) {
            this.adapter = adapter;
            this.chord = chord;
        }

        @Override
        public void onClick(View v) {
            // The listener is cast to ChordGridListenerImpl to reach the fragment, as
            // SoundLoadTask does with its listeners.
            ChordPlayFragment host = ((ChordGridListenerImpl) adapter.chordGridListener).host;
            host.chordsPicker.setSelectedChord(chord);
            // The chord is read back from the picker after setting it, so the string dimming
            // follows what the picker now holds.
            host.highlightChord(host.chordsPicker.getCurrentChord());
        }
    }
}
