/*
 * Runnable that applies a level, fixed when the task is built, to the GuitarFragment's
 * clipDrawable, reached through the listener's host.
 */
package app.guitar;

public class SetLevelTask implements Runnable {

    public final LevelListenerImpl host;
    public final int level;

    public SetLevelTask(LevelListenerImpl host, int level) {
        this.host = host;
        this.level = level;
    }

    @Override
    public void run() {
        host.host.clipDrawable.setLevel(level);
    }


}
