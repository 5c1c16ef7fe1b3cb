package com.google.android.gms.ads;

import app.guitar.ads.AdEvents;

/**
 * Stand-in for the Google ad SDK's video controller of a native ad. The stand-in's ads hold no
 * video.
 */
public class VideoController {

    public AdEvents.AdLoaderCallback callbacks;

    public void setVideoLifecycleCallbacks(AdEvents.AdLoaderCallback callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
