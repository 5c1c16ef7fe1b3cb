package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the support library's image view (kept under its shrunk name): an ImageView with
 * its image helper in {@code b}.
 */
public class t_2 extends ImageView {

    public s_2 b;

    public t_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        b = new s_2(this);
    }
}
