package bb;

import app.guitar.ads.AdCallback;

/**
 * Stand-in for the Google ad SDK's wrapper of an ad listener (kept under its shrunk name).
 */
public class qZ {

    public final AdCallback callback;

    public qZ(AdCallback callback) {
        this.callback = callback;
    }
}
