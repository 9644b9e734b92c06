/*
 * Draws each crop option as a single TextView, with the app icon as a left compound drawable
 * beside the title.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CropOption;

import java.util.List;

/**
 * The apps that can crop a picture, for the "choose crop app" dialog: each row shows the app's
 * icon and name, in the order of the list given.
 */
public class CropOptionAdapter extends ArrayAdapter<CropOption> {

    private final Context context;

    public CropOptionAdapter(Context context, List<CropOption> options) {
        // Passing resource id 0 works because getView builds every row itself and never inflates a
        // layout.
        super(context, 0, options);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        float density = context.getResources().getDisplayMetrics().density;
        // The padding is 16dp at the sides and half that above and below; at a density of 3.0 that
        // is 48 px and 24 px.
        int padding = (int) (16 * density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setCompoundDrawablePadding(padding);
        CropOption item = getItem(position);
        if (item != null) {
            row.setText(item.title);
            if (item.icon != null) {
                int size = (int) (40 * density);
                // setCompoundDrawables draws using the drawable's bounds, so the icon is sized to
                // a 40dp square here; this changes the bounds on the option's own drawable.
                item.icon.setBounds(0, 0, size, size);
            }
            // A null icon leaves the row as text only.
            row.setCompoundDrawables(item.icon, null, null, null);
        }
        return row;
    }
}
