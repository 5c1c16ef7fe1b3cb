package com.google.android.gms.ads;

/**
 * Stand-in for the Google ad SDK's ad request and its builder: a default request.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
