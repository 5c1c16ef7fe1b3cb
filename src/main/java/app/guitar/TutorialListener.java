/*
 * Callback for ChordPlayFragment's tutorial dialog. Each time the dialog is shown, it begins the
 * dialog's controller again with default TutorialConfig settings. The two ad callbacks do nothing.
 */
package app.guitar;

import app.tutorial.TutorialConfig;
import app.tutorial.TutorialDialogCallback;

public class TutorialListener extends TutorialDialogCallback {

    public final ChordPlayFragment host;

    public TutorialListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public void onShow() {
        host.tutorial.controller.begin(
                new TutorialConfig.TutorialConfigBuilder().build().settings);
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
    }

}
