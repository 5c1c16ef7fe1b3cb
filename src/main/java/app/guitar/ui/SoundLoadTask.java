package app.guitar.ui;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

import app.guitar.LevelListenerImpl;
import app.guitar.OpenChordPlayTask;
import app.guitar.RecordingListenerImpl;
import app.guitar.SetLevelTask;
import chords.ChordResourceIds;

import java.util.HashMap;
import java.util.List;

/**
 * Loads note sounds on a worker thread, then reports progress and completion on the activity
 * handler.
 */
public class SoundLoadTask implements Runnable {

    public final android.content.Context context;
    public final boolean useAlternate;
    public final SoundProgressListener progressListener;
    public final List sounds;
    public final SoundEngine engine;

    @Override
    public void run() {
        int i = 0;
        // Each note has its own catch, so one failure skips only that note.
        while (i < sounds.size()) {
            try {
                String str = (String) sounds.get(i);
                // Notes already loaded are skipped, and so are null entries.
                if (str != null && !engine.soundIds.containsKey(str)) {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("loading sound for note ");
                        sb.append(str);
                        Log.d("SoundEngine", sb.toString());
                        HashMap contains = engine.soundIds;
                        SoundPool soundPool = engine.soundPool;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(useAlternate ? "AC_" : "");
                        // The AC_ prefix picks the alternate resource, but the key stays the bare
                        // note name used by play().
                        sb2.append(str);
                        Integer num = (Integer) ChordResourceIds.resourceIds.get(sb2.toString());
                        // A note with no resource entry gives null here; the exception is caught
                        // and the note is skipped.
                        int soundResId = num.intValue();
                        contains.put(str, soundPool.load(context, soundResId, 1));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Progress is still reported for skipped or duplicate notes, so the level reaches
                // 10000 on the last item.
                if (progressListener != null) {
                    try {
                        // progress as a level from 0 to 10000
                        int level = (int) ((((double) (i + 1)) * 10000) / ((double) sounds.size()));
                        LevelListenerImpl levelListener = (LevelListenerImpl) progressListener;
                        // Posting moves the level change onto the activity's handler instead of
                        // this worker thread.
                        levelListener.host.handler.post(new SetLevelTask(levelListener, level));
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                }
            } catch (Exception exception3) {
                exception3.printStackTrace();
            }
            i++;
        }
        // Completion fires after load calls are queued for every note; SoundPool may still be
        // decoding some of them.
        SoundReadyListener readyListener = engine.listener;
        if (readyListener != null) {
            try {
                RecordingListenerImpl recordingListener = (RecordingListenerImpl) readyListener;
                recordingListener.host.handler.post(new OpenChordPlayTask(recordingListener));
            } catch (Exception exception4) {
                exception4.printStackTrace();
            }
        }
    }

    public SoundLoadTask(SoundEngine soundEngine, List list, android.content.Context context, boolean z, SoundProgressListener soundProgressListener) {
        this.engine = soundEngine;
        this.sounds = list;
        this.context = context;
        this.useAlternate = z;
        this.progressListener = soundProgressListener;
    }
}
