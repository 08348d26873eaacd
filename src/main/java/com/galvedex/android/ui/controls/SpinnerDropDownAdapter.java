/*
 * Array adapter for spinners that reapplies a shared typeface to each row it returns, both in the
 * closed spinner and in the open list, and gives dropdown rows a background color from resources.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvedex.android.font.FontManager;

import java.util.List;

/**
 * Used to override the default dropdown adapter for spinners to take into account the font and
 * background colors.
 *
 */
public class SpinnerDropDownAdapter extends ArrayAdapter<String> {
    /**
     * The resource layout must have a TextView as its root, since both overrides cast the row
     * built by the superclass to TextView.
     */
    public SpinnerDropDownAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // Set on every call because recycled convertView rows come back through here too.
        textView.setTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize15_Dark));

        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);

        textView.setBackgroundColor(getContext().getResources().getColor(R.color.white_to_dark_mode_9));
        textView.setTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize15_Dark));

        return textView;
    }
}
