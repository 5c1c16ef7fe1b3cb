package app.guitar.ads;

/**
 * Stand-in for the Google ad SDK's video events of a native ad.
 */
public class AdEvents {

    public abstract static class AdLoaderCallback {
        public void onComplete() {
        }
    }
}
