package l;

import android.widget.ImageView;

/**
 * Stand-in for the support library's image helper (kept under its shrunk name): sets a drawable
 * resource on its view.
 */
public class s_2 {

    public final ImageView view;

    public s_2(ImageView view) {
        this.view = view;
    }

    public void a(int resId) {
        view.setImageDrawable(resId == 0 ? null : view.getContext().getDrawable(resId));
    }
}
