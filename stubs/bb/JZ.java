package bb;

import android.content.Context;

/**
 * Stand-in for the Google ad SDK's client factory (kept under its shrunk name): JZ.a.c.a(...)
 * makes the builder behind an ad loader.
 */
public class JZ {

    public static final JZ a = new JZ();
    public final JZ c = this;

    public SZ a(Context context, String adUnitId, Me adapterCreator) {
        return new SZ(adUnitId);
    }
}
