/*
 * Toggles looping playback of the recording in one row. It uses the activity's single shared
 * MediaPlayer and each recording's enabled flag, which marks the row shown as playing. Tapping a
 * marked row stops and releases the player. Tapping any other row releases any current player and
 * starts the tapped file. The flags are then rebuilt so at most the tapped row is marked, and the
 * list is redrawn.
 */
package app.guitar.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.calsaro.guitarplaymusic.Records_Guitar_Activity.RecordAdapter;

import java.io.File;

public class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final RecordAdapter adapter;

    @Override
    public void onClick(View view) {
        // enabled true means this row's file is the one now playing, so this tap stops it.
        if (adapter.activity.recordings.get(position).enabled) {
            adapter.activity.mediaPlayer.stop();
            adapter.activity.mediaPlayer.release();
            adapter.activity.mediaPlayer = null;
        } else {
            // Any player left from another row is stopped and released before a new one is made,
            // so only one plays at a time.
            MediaPlayer mediaPlayer = adapter.activity.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                adapter.activity.mediaPlayer.release();
                adapter.activity.mediaPlayer = null;
            }
            try {
                Log.d("sdjgh", "" + adapter.activity.recordings.get(position).path);
                // An exception from create is printed and the player stays null, so nothing starts
                // below.
                adapter.activity.mediaPlayer = MediaPlayer.create(adapter.activity, Uri.fromFile(new File(adapter.activity.recordings.get(position).path)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create gives null for a file that is missing or cannot be decoded: nothing plays.
            if (adapter.activity.mediaPlayer != null) {
                adapter.activity.mediaPlayer.setLooping(true);
                adapter.activity.mediaPlayer.start();
                (adapter.activity.recordings.get(position)).enabled = true;
            }
        }

        // Every flag is cleared before the tapped row is re-marked. For example, tapping row 2
        // while row 0 plays releases row 0's player, starts row 2, clears all flags and then marks
        // only row 2.
        for (int i = 0 ; i < adapter.activity.recordings.size() ; i ++) {
            adapter.activity.recordings.get(i).enabled = false;
        }

        // The row is marked only if a player exists and is really playing. A second tap on row 2
        // releases the player, so no row stays marked.
        if (adapter.activity.mediaPlayer != null && adapter.activity.mediaPlayer.isPlaying()) {
            adapter.activity.recordings.get(position).enabled = true;
        }

        adapter.notifyDataSetChanged();
    }

    public PreviewClickListener(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
