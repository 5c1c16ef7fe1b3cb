package app.tutorial;

/**
 * Told when the tutorial dialog shows.
 */
public abstract class TutorialDialogCallback {

    public abstract void onShow();

    public abstract void onAdFailed();

    public abstract void onAdClosed();
}
