package Fa;

import app.guitar.ads.AdEvents;

/**
 * Stand-in for the Google ad SDK's video controller of a native ad (kept under its shrunk name).
 * The stand-in's ads hold no video.
 */
public class j_2 {

    public AdEvents.AdLoaderCallback callback;

    public void a(AdEvents.AdLoaderCallback callback) {
        this.callback = callback;
    }

    // Whether the ad has video content.
    public boolean a() {
        return false;
    }
}
