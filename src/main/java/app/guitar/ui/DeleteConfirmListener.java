/*
 * Deletes the recording file behind one list row once the user confirms in the delete dialog. It
 * uses the parent row listener to reach the item's path, its position and the adapter's activity.
 * It then shows a toast, updates the activity's recording list and closes the dialog.
 */
package app.guitar.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class DeleteConfirmListener implements View.OnClickListener {

    public final ItemClickListener parent;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        File file = new File(parent.item.path);
        if (file.exists()) {
            file.delete();
            Toast.makeText(parent.adapter.activity, "Delete Successfully.", Toast.LENGTH_SHORT).show();
            // Removal uses the position captured when the row listener was made, so the list must
            // still hold this item at that index.
            parent.adapter.activity.recordings.remove(parent.position);
            parent.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(parent.adapter.activity, "File is not Delete Successfully.", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so the dialog always closes after a confirm tap.
        dialog.dismiss();
    }

    public DeleteConfirmListener(ItemClickListener itemClickListener, Dialog dialog) {
        this.parent = itemClickListener;
        this.dialog = dialog;
    }
}
