package app.guitar;

import android.view.View;

public class RecordToggleListener implements View.OnClickListener {

    public final ChordPlayFragment host;

    public RecordToggleListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The flag flips even if startRecording returns early, so the next tap always calls
        // stopRecording.
        if (host.readyToRecord) {
            ChordPlayFragment.startRecording(host);
            host.readyToRecord = false;

        } else {
            ChordPlayFragment.stopRecording(host);



            host.readyToRecord = true;
        }
    }

}
