package com.galvedex.android.re.ui.drivetime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.galvedex.android.data.ZPlace;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists places under the filter screen's commute destination box: each row shows a place's
 * primary text over its secondary text, and the item at a position is the place itself. The
 * places are already matched to the typed text when they are handed in, so the filter keeps
 * every one of them.
 */
public class PlacesAutocompleteAdapter extends BaseAdapter implements Filterable {
    private final List<ZPlace> mPlaces;

    public PlacesAutocompleteAdapter(List<ZPlace> places) {
        mPlaces = (places != null) ? new ArrayList<>(places) : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mPlaces.size();
    }

    @Override
    public ZPlace getItem(int position) {
        return mPlaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ZPlace place = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(place.getPrimaryText());
        ((TextView) view.findViewById(android.R.id.text2)).setText(place.getSecondaryText());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = mPlaces;
                results.count = mPlaces.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
