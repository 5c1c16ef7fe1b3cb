package app.guitar;

import android.view.View;

public class RecordToggleListener implements View.OnClickListener {

    public final ChordPlayFragment host;

    public RecordToggleListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // A take that failed to start leaves no recorder, so the next tap starts again.
        if (host.readyToRecord) {
            ChordPlayFragment.startRecording(host);
            host.readyToRecord = host.recorder == null;

        } else {
            ChordPlayFragment.stopRecording(host);



            host.readyToRecord = true;
        }
    }

}
