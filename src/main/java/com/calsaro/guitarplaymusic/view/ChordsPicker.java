/*
 * Shows a grid of chord buttons and keeps a chord list aligned with them by index, so button i in
 * chordViews stands for chords.get(i). The constructors build fourteen buttons once through
 * initViews, and setBtns then fills them from a chord list and makes this picker each button's
 * checked listener. The buttons' checked state is the selection: getCurrentChord, setSelectedChord
 * and setInSelectMode all read it. Changes go to the registered listener, which is cast to
 * ChordChangeHandler before its host is told to highlight a chord.
 */
package com.calsaro.guitarplaymusic.view;

import chords.ChordEntry;
import chords.ChordTable;

import app.guitar.ChordChangeHandler;

import widgets.ChordView;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsaro.guitarplaymusic.InteractiveImageView;
import com.calsaro.guitarplaymusic.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class ChordsPicker extends LinearLayout implements InteractiveImageView.CheckedListener {
    /**
     * Filled in row-major order by initViews, so index 2r is the left button of row r and 2r+1 the
     * right one; index 5 is the right button of the third row.
     */
    public List<ChordView> chordViews = new ArrayList<>();
    /**
     * Parallel to chordViews by index; after setBtns it is the caller's own list object, so
     * setSelectedChord edits that list.
     */
    public List<ChordEntry> chords = new ArrayList<>();
    public Context context = null;

    // Replaces the chord of every checked button with the given one.
    public void setSelectedChord(ChordEntry ce) {
        for (int i = 0; i < chordViews.size(); i++) {
            try {
                if (chordViews.get(i).getBg().isChecked()) {
                    try {
                        // Removing and then inserting at i keeps every other chord at its index;
                        // if i is not below chords.size() the remove throws, the inner catch
                        // prints it, and the button keeps its old image and text.
                        chords.remove(i);
                        chords.add(i, ce);
                        chordViews.get(i).getBg().setImageResource(ce.resourceId);
                        chordViews.get(i).getTextView().setText(ce.name);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public void setBtns(List<ChordEntry> chordList) {
        // Only min(chordList.size(), chordViews.size()) buttons are filled; with 3 chords, buttons
        // 3 to 13 keep what they showed before.
        this.chords = chordList;
        new ChordView(this.context);
        for(ChordView iv1:chordViews) {
            iv1.setVisibility(VISIBLE);
        }
        int i = 0;
        while (true) {
            try {
                if (i < chordList.size() && i < this.chordViews.size()) {
                    ChordView chordView = this.chordViews.get(i);
                    // The tag holds the button's position, matching its index in chordViews and
                    // chords.
                    chordView.getBg().setTag(Integer.valueOf(i));
                    chordView.setVisibility(VISIBLE);
                    ((TextView) chordView.findViewById(R.id.textview)).setText(chordList.get(i).name);
                    ((InteractiveImageView) chordView.findViewById(R.id.bg)).setImageResource(chordList.get(i).resourceId);
                    ((InteractiveImageView) chordView.findViewById(R.id.bg)).setOnCheckedListener(this);
                    i++;
                } else {
                    return;
                }
            } catch (OutOfMemoryError e7) {
                e7.printStackTrace();

            } catch (ArrayIndexOutOfBoundsException e8) {
                e8.printStackTrace();

            } catch (ActivityNotFoundException e9) {
                e9.printStackTrace();

            } catch (Resources.NotFoundException e10) {
                e10.printStackTrace();

            } catch (NullPointerException e11) {
                e11.printStackTrace();

            } catch (StackOverflowError e12) {
                e12.printStackTrace();

            }
        }

    }

    public boolean inSelectMode = false;

    public void setInSelectMode(boolean isSelectMode) {
        this.inSelectMode = isSelectMode;
        if (isSelectMode) {
            int i = 0;
            // The scan stops at the first checked button and leaves the selection as it is.
            while (i < this.chordViews.size()) {
                try {
                    if (!this.chordViews.get(i).getBg().isChecked()) {
                        i++;
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (OutOfMemoryError e3) {
                    e3.printStackTrace();
                } catch (StackOverflowError e8) {
                    e8.printStackTrace();
                    return;
                }
            }
            // Nothing is checked yet: check the first button and report its chord.
            this.chordViews.get(0).getBg().setCheckedState(true, false);
            // The first chord is read straight from chords, so chords must not be empty when
            // select mode is turned on with nothing checked.
            ChordChangeListener chordEventListener = this.chordChangeListener;
            if (chordEventListener != null) {
                ChordEntry firstChord = this.chords.get(0);
                ((ChordChangeHandler) chordEventListener).host.highlightChord(firstChord);
            }
        }
    }


    public ChordsPicker(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }


    public ChordsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    // Builds 7 rows of 2 chord buttons each.
    public final void initViews(Context context) {
        setOrientation(VERTICAL);
        for (int i = 0; i < 7; i++) {
            try {
                LinearLayout ll = new LinearLayout(context);
                ll.setOrientation(HORIZONTAL);
                ChordView ib = new ChordView(context);
                // Width 0 with weight 1 gives the two buttons of a row equal halves; -1 is
                // MATCH_PARENT, so each button fills the row's height.
                ll.addView(ib, new LinearLayout.LayoutParams(0, -1, 1.0f));
                this.chordViews.add(ib);
                ChordView ib2 = new ChordView(context);
                ll.addView(ib2, new LinearLayout.LayoutParams(0, -1, 1.0f));
                this.chordViews.add(ib2);
                // Rows get height 0 and weight 1 in the same way, splitting the picker's height
                // into seven equal full-width rows.
                addView(ll, new LinearLayout.LayoutParams(-1, 0, 1.0f));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        // Reports the chord that is current after the tap, as setInSelectMode does.
        if (this.chordChangeListener != null) {
            ((ChordChangeHandler) this.chordChangeListener).host.highlightChord(getCurrentChord());
        }
    }

    public boolean isInSelectMode() {
        return this.inSelectMode;
    }

    /**
     * Walks the buttons in index order and returns the chord of the first checked one; with none
     * checked it falls back to the table's "OPEN" entry.
     */
    public ChordEntry getCurrentChord() {
        int i = 0;
        while (i < this.chordViews.size()) {
            try {
                if (this.chordViews.get(i).getBg().isChecked()) {
                    return this.chords.get(i);
                }
                i++;
            } catch (Exception e2) {
                // A checked button past the end of chords has no chord: the next one is tried.
                e2.printStackTrace();
                i++;
            }
        }
        return ChordTable.chordsByName.get("OPEN");

    }


    public interface ChordChangeListener {
    }

    /**
     * Stays null until setChordChangeListener is called; while it is null, checks and select mode
     * report nothing.
     */
    public ChordChangeListener chordChangeListener;

    public void setChordChangeListener(ChordChangeListener chordEventListener) {
        this.chordChangeListener = chordEventListener;
    }

}
