package app.guitar.ui;

/**
 * Hears when SoundEngine has queued every sound; SoundLoadTask casts it to RecordingListenerImpl.
 */
public interface SoundReadyListener {
}
