/*
 * Plays guitar note samples through one shared SoundPool. The pool is paired with a map from note
 * name to SoundPool sound id. load replaces the pool and fills the map on a background
 * SoundLoadTask. play looks a note up in the map. The task notifies listener, if set, when loading
 * finishes.
 */
package app.guitar.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

public class SoundEngine {
    /**
     * Single shared engine created at class load; callers use this instance.
     */
    public static SoundEngine instance = new SoundEngine();
    public SoundPool soundPool;
    public HashMap<String, Integer> soundIds = new HashMap<>();
    public SoundReadyListener listener = null;

    public void load(Context context, List<String> notes, SoundProgressListener soundProgressListener, boolean useAlternate) {
        try {
            // On the first call the pool is still null, so release throws and is caught before
            // clear runs; the map is still empty at that point.
            soundPool.release();
            soundIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At most 6 simultaneous streams on the music stream.
        soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 1);
        // Loading runs off the calling thread, so load returns before any note is ready.
        new Thread(new SoundLoadTask(this, notes, context, useAlternate, soundProgressListener)).start();
    }

    public void play(String note) {
        if (note != null) {
            try {
                Log.d("SoundEngine", "play " + note);
                // A note not yet loaded or never listed gives null from the map; unboxing it
                // throws, the exception is caught and nothing plays. Playback uses full left and
                // right volume, priority 1, no loop and normal rate.
                soundPool.play(soundIds.get(note).intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
