/*
 * Opens a delete-confirmation dialog for one recording row. Each row gets its own listener holding
 * the adapter, the item and its position. The dialog's close button gets a DismissClickListener
 * and its ok button a DeleteConfirmListener. Both receive this listener and the dialog, so the
 * delete can reach the item's path, the row position and the adapter.
 */
package app.guitar.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import chords.ChordInfo;

import com.calsaro.guitarplaymusic.R;
import com.calsaro.guitarplaymusic.Records_Guitar_Activity.RecordAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final RecordAdapter adapter;
    public final ChordInfo item;

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // delete confirmation dialog
        Dialog dialog = new Dialog(adapter.activity, R.style.DeleteDialog);
        // Inflated with a null parent, so the layout's own root sizes the dialog content.
        View inflate = LayoutInflater.from(adapter.activity).inflate(R.layout.dialog_delete, null);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's drawing is
        // visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Full screen hides the status bar while the dialog is open.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(inflate);
        dialog.create();
        // Both buttons in dialog_delete are ImageViews and are looked up only after the content
        // view is set, or findViewById would find nothing.
        ImageView ivOk = (ImageView) dialog.findViewById(R.id.tv_ok);
        ((ImageView) dialog.findViewById(R.id.tv_close)).setOnClickListener(new DismissClickListener(this, dialog));
        ivOk.setOnClickListener(new DeleteConfirmListener(this, dialog));
        dialog.show();

    }

    public ItemClickListener(RecordAdapter recordAdapter, ChordInfo item, int position) {
        this.adapter = recordAdapter;
        this.item = item;
        this.position = position;
    }
}
