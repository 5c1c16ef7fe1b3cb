package app.tutorial;

/**
 * How the tutorial dialog behaves once begun.
 */
public class TutorialConfig {

    public final Settings settings;

    public TutorialConfig(Settings settings) {
        this.settings = settings;
    }

    public static class Settings {
        // Whether a tap outside the dialog closes it.
        public final boolean cancelOnTouchOutside;

        public Settings(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
        }
    }

    public static class TutorialConfigBuilder {
        public boolean cancelOnTouchOutside = true;

        public TutorialConfig build() {
            return new TutorialConfig(new Settings(cancelOnTouchOutside));
        }
    }
}
