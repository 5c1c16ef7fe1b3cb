/*
 * Keeps select mode in step with the guitar image's checked state. Checking it shows the overlay,
 * switches to the guitar_3 image and puts the chord picker into select mode; unchecking reverses
 * all three with guitar_1.
 */
package app.guitar;

import android.view.View;

import com.calsaro.guitarplaymusic.InteractiveImageView;
import com.calsaro.guitarplaymusic.R;

public class CheckedListenerImpl implements InteractiveImageView.CheckedListener {

    public final ChordPlayFragment host;

    public CheckedListenerImpl(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(View v, boolean isChecked) {
        if (isChecked) {
            host.selectOverlay.setVisibility(View.VISIBLE);
            ChordPlayFragment.getGuitarImage(host).setImageResource(R.drawable.guitar_3);
            // ChordPlayFragment.handleBackPress reads this mode to decide whether back unchecks
            // the image or leaves the screen.
            host.chordsPicker.setInSelectMode(true);
        } else {
            host.selectOverlay.setVisibility(View.INVISIBLE);
            ChordPlayFragment.getGuitarImage(host).setImageResource(R.drawable.guitar_1);
            host.chordsPicker.setInSelectMode(false);
        }
    }

}
