/*
 * Item click handler that opens the link for the tapped row of BackActivity.appLinks with a VIEW
 * intent.
 */
package peltania;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calsaro.guitarplaymusic.splash_exit.BackActivity;

public class StoreItemClickListener implements AdapterView.OnItemClickListener {
    public final BackActivity activity;

    public StoreItemClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // The row position is used as the index, so appLinks must match the adapter's row order
        // and length.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(BackActivity.appLinks.get(position)));
        // If no app can handle the link, a long toast is shown instead of the exception
        // propagating.
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
