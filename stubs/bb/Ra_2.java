package bb;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google ad SDK's native ad image (kept under its shrunk name): its drawable in b.
 */
public class Ra_2 {

    public final Drawable b;

    public Ra_2(Drawable b) {
        this.b = b;
    }
}
