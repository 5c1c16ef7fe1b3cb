/*
 * Holds three custom attribute resource ids in a fixed order.
 */
package app.guitar.ui;

import com.calsaro.guitarplaymusic.R;

public class IconIds {
    public static final int[] ids = {R.attr.toggling, R.attr.checkedTint, R.attr.checkedSrc};
}
