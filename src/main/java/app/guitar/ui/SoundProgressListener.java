package app.guitar.ui;

/**
 * Hears how far SoundEngine has loaded; SoundLoadTask casts it to LevelListenerImpl.
 */
public interface SoundProgressListener {
}
