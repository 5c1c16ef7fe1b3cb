/*
 * Shows app names, one plain text row each, from a copy of the given list, so later edits to that
 * list don't appear.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per app: its name.
 */
public class ItemAdapter extends ArrayAdapter<String> {

    public ItemAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(names));
    }
}
