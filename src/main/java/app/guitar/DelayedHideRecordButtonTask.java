/*
 * Runnable posted by AdLoadListener after an ad error; it hides the fragment's adContainer through
 * the listener's host.
 */
package app.guitar;

import android.view.View;

public class DelayedHideRecordButtonTask implements Runnable {

    public final AdLoadListener host;

    public DelayedHideRecordButtonTask(AdLoadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        ChordPlayFragment.getAdContainer(host.host).setVisibility(View.GONE);

    }
}
