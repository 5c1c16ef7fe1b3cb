package bb;

/**
 * Stand-in for the Google ad SDK's ad loader builder (kept under its shrunk name): it keeps the
 * native ad listener, the options and the ad listener; ba() builds.
 */
public class SZ {

    public final String adUnitId;
    public Vb nativeListener;
    public Ga_2 options;
    public qZ adListener;

    public SZ(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(Vb nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void a(Ga_2 options) {
        this.options = options;
    }

    public void b(qZ adListener) {
        this.adListener = adListener;
    }

    public SZ ba() {
        return this;
    }
}
