package app.guitar.ui;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

/**
 * Single shared instance that maps note names to SoundPool sample ids.
 */
public class SoundEngine {
    public static SoundEngine instance = new SoundEngine();
    public SoundPool soundPool;
    public HashMap<String, Integer> soundIds = new HashMap<>();
    public SoundReadyListener listener = null;

    public void load(Context context, List<String> list, SoundProgressListener soundProgressListener, boolean z) {
        // On the first call no pool exists yet, and the catch covers that case.
        try {
            soundPool.release();
            soundIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At most 6 simultaneous streams on stream type 3, the music stream.
        soundPool = new SoundPool(6, 3, 1);
        // Returns immediately; the sounds are loaded by the background task.
        new Thread(new SoundLoadTask(this, list, context, z, soundProgressListener)).start();
    }

    public void play(String str) {
        if (str != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("play ");
                sb.append(str);
                Log.d("SoundEngine", sb.toString());
                // An unknown note has no id, so intValue throws and the catch skips playback.
                soundPool.play(soundIds.get(str).intValue(), 1.0f, 1.0f, 1, 0, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
