/*
 * Click listener for the records button; it hands off to openRecordsScreen, which also discards
 * any unfinished take.
 */
package app.guitar;

import android.view.View;

public class OpenRecordsListener implements View.OnClickListener {

    public final ChordPlayFragment host;

    public OpenRecordsListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openRecordsScreen();
    }

}
