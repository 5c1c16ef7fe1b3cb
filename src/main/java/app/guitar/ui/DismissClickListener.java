/*
 * Closes the delete dialog without acting on the item; the item listener passed to the constructor
 * is not kept.
 */
package app.guitar.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(ItemClickListener itemClickListener, Dialog dialog) {
        this.dialog = dialog;
    }
}
