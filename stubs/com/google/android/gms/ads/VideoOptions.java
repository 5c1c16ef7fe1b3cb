package com.google.android.gms.ads;

/**
 * Stand-in for the Google ad SDK's video options of a native ad and their builder: the defaults.
 */
public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
