/*
 * Runnable posted by ChordPlayFragment.setupView that hides the fragment's adContainer five
 * seconds after setup.
 */
package app.guitar;

import android.view.View;

public class HideRecordButtonTask implements Runnable {

    public final ChordPlayFragment host;

    public HideRecordButtonTask(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        ChordPlayFragment.getAdContainer(host).setVisibility(View.GONE);

    }
}
