/*
 * Worker that fills SoundEngine's note map on the thread started by SoundEngine.load. For each
 * listed note not yet mapped, it looks up a raw resource id in ChordResourceIds and loads it into
 * the engine's pool. It stores the returned sound id under the note. After each entry it posts a
 * progress level through the progress listener's host handler. When all entries are done, it posts
 * OpenChordPlayTask for the engine's ready listener. The map is written here and read by
 * SoundEngine.play on other threads.
 */
package app.guitar.ui;

import android.content.Context;
import android.util.Log;

import app.guitar.LevelListenerImpl;
import app.guitar.OpenChordPlayTask;
import app.guitar.RecordingListenerImpl;
import app.guitar.SetLevelTask;
import chords.ChordResourceIds;

import java.util.List;

public class SoundLoadTask implements Runnable {

    public final Context context;
    public final boolean useAlternate;
    public final SoundProgressListener progressListener;
    public final List<String> sounds;
    public final SoundEngine engine;

    @Override
    public void run() {
        int i = 0;
        // Each entry runs in its own try, so one failing note does not stop the rest.
        while (i < sounds.size()) {
            try {
                String note = sounds.get(i);
                // Null entries and notes already mapped are skipped. A note listed twice is loaded
                // once, but progress still counts both entries.
                if (note != null && !engine.soundIds.containsKey(note)) {
                    try {
                        Log.d("SoundEngine", "loading sound for note " + note);
                        // With useAlternate the key gets the "AC_" prefix. A missing key returns
                        // null, the unboxing below throws, and the note stays unmapped.
                        Integer num = ChordResourceIds.resourceIds.get((useAlternate ? "AC_" : "") + note);
                        int soundResId = num.intValue();
                        engine.soundIds.put(note, engine.soundPool.load(context, soundResId, 1));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (progressListener != null) {
                    try {
                        // progress as a level from 0 to 10000
                        int level = (int) ((i + 1) * 10000.0 / sounds.size());
                        // The listener must be a LevelListenerImpl; for any other type the cast
                        // throws, the exception is caught, and no progress is posted.
                        LevelListenerImpl levelListener = (LevelListenerImpl) progressListener;
                        // Posted to the host's handler, not applied here, because this runs on the
                        // worker thread.
                        levelListener.host.handler.post(new SetLevelTask(levelListener, level));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            i++;
        }
        // engine.listener is read only after the loop, so it can be set while loading is still
        // running.
        SoundReadyListener readyListener = engine.listener;
        if (readyListener != null) {
            try {
                // As with progress, the ready listener must be a RecordingListenerImpl, or the
                // failed cast is caught and no task is posted.
                RecordingListenerImpl recordingListener = (RecordingListenerImpl) readyListener;
                recordingListener.host.handler.post(new OpenChordPlayTask(recordingListener));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public SoundLoadTask(SoundEngine soundEngine, List<String> sounds, Context context, boolean useAlternate, SoundProgressListener soundProgressListener) {
        this.engine = soundEngine;
        this.sounds = sounds;
        this.context = context;
        this.useAlternate = useAlternate;
        this.progressListener = soundProgressListener;
    }
}
