/*
 * Lists saved audio recordings in a grid. onCreate starts a background task that turns each path
 * from StoragePaths into a ChordInfo with a numbered label and an mm:ss duration read from the
 * file's metadata. When the task finishes, the UI thread attaches a RecordAdapter that shows a
 * title, a duration and a play or pause icon for each entry. ChordInfo fields are reused: label
 * holds the title, iconName the duration text, and enabled whether the entry shows as playing. The
 * activity's MediaPlayer, if set, is stopped and released on back and on destroy.
 */
package com.calsaro.guitarplaymusic;

import chords.ChordInfo;

import app.data.StoragePaths;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.guitar.ui.ItemClickListener;
import app.guitar.ui.PreviewClickListener;

import java.io.IOException;
import java.util.ArrayList;

public class Records_Guitar_Activity extends Activity {
    public GridView gridView;
    public Records_Guitar_Activity.RecordAdapter myAdapter;
    public MediaPlayer mediaPlayer;
    /**
     * Filled only by the background task, before the adapter exists. The adapter then reads it by
     * position on the UI thread.
     */
    public ArrayList<ChordInfo> recordings;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gridView = (GridView) findViewById(R.id.grid_records);
        this.recordings = new ArrayList<ChordInfo>();
        // emptyView is assigned just after this call. onPostExecute runs on the UI thread only
        // after onCreate returns, so getCount can safely use it.
        new LoadRecordingsTask().execute(new Void[0]);
        this.emptyView = (ImageView) findViewById(R.id.iv_empty);
    }

    private class LoadRecordingsTask extends AsyncTask<Void, Void, Void> {
        private LoadRecordingsTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            ArrayList<String> recordingPaths = StoragePaths.getRecordingPaths();
            for (int i = 0; i < recordingPaths.size(); i++) {
                ChordInfo chord = new ChordInfo();
                // Labels count from 1 in path order, so the first path becomes Audio Record 1.
                chord.label = "Audio Record " + (i + 1);
                String fileName = recordingPaths.get(i);
                Log.d("sdlkgh", "" + fileName);
                chord.path = fileName;
                final MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                // A file that cannot be read, or has no duration, is listed as 00:00.
                long duration = 0;
                try {
                    mmr.setDataSource(recordingPaths.get(i));
                    String name = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = Long.parseLong(name);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Example: 125000 ms gives seconds (125000 % 60000) / 1000 = 5 and minutes 2,
                // which the padding below turns into 02:05.
                String seconds = String.valueOf((duration % 60000) / 1000);
                String minutes = String.valueOf(duration / 60000);
                // Ten minutes or more already have two digits.
                if (minutes.length() == 1) {
                    minutes = "0" + minutes;
                }
                String time = minutes + ":" + seconds;
                // Single-digit seconds get a leading zero, so 5 becomes 05.
                if (seconds.length() == 1) {
                    time = minutes + ":0" + seconds;
                } else {
                    time = minutes + ":" + seconds;
                }
                Log.v("minutes", time);
                // The retriever is released once for each file after its duration is read.
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                chord.iconName = time;
                // Every entry starts as not playing, so it shows the play icon.
                chord.enabled = false;
                recordings.add(chord);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The adapter is created only here, after the list is complete, so the grid never
            // shows a partly built list.
            myAdapter = new RecordAdapter();
            gridView.setAdapter(myAdapter);
            super.onPostExecute(result);
        }
    }

    public ImageView emptyView;

    @Override
    public void onBackPressed() {
        // Setting the player to null after release stops onDestroy, which runs the same steps,
        // from releasing it a second time.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Rows come from recordings by position. getItem and getItemId return the position itself.
     */
    public class RecordAdapter extends BaseAdapter {

        class ViewHolder {
            public ImageView deleteView,playView;
            public TextView titleView;
            public TextView durationView;
        }

        public final Records_Guitar_Activity activity = Records_Guitar_Activity.this;

        RecordAdapter() {
        }

        @Override
        public View getView(final int position, View recordView, ViewGroup parent) {
            final ViewHolder viewHolder;
            ChordInfo chord = recordings.get(position);
            // Inflates a row only when no recycled view is offered. Otherwise it reuses the holder
            // stored in the view's tag.
            if (recordView == null) {
                recordView = LayoutInflater.from(Records_Guitar_Activity.this).inflate(R.layout.item_record, parent, false);
                viewHolder = new ViewHolder();
                recordView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) recordView.getTag();
            }

            viewHolder.titleView = (TextView) recordView.findViewById(R.id.tv_title);
            viewHolder.durationView = (TextView) recordView.findViewById(R.id.tv_duration);
            viewHolder.playView = (ImageView) recordView.findViewById(R.id.iv_play);
            viewHolder.deleteView = (ImageView) recordView.findViewById(R.id.iv_delete);

            viewHolder.titleView.setText(chord.label);
            viewHolder.durationView.setText(chord.iconName);
            if (chord.enabled) {
                viewHolder.playView.setImageResource(R.drawable.ic_pause);
            } else {
                viewHolder.playView.setImageResource(R.drawable.ic_play);
            }

            // Listeners are rebuilt on each bind, so a recycled row acts on its current position
            // and entry.
            viewHolder.playView.setOnClickListener(new PreviewClickListener(this,position));
            viewHolder.deleteView.setOnClickListener(new ItemClickListener(this,chord,position));
            return recordView;
        }

        @Override
        public int getCount() {
            // An empty list shows the empty-state image and hides the grid.
            if (recordings.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);

            }
            return recordings.size();
        }

        @Override
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }
    }

    /**
     * Has the public void (View) shape that layout onClick attributes require. It takes the same
     * path as the back key, so the player is released first.
     */
    public void onBackRecList(View v) {
        onBackPressed();
    }
}
