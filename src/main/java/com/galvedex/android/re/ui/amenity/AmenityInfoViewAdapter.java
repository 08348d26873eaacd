/*
 * Builds or reuses the card view shown for an amenity map item and fills it with the amenity's
 * name, vicinity and display type. getView inflates the amenity_card layout only when no view is
 * passed in for recycling, and then runs populateFields on whichever view it returns.
 */
package com.galvedex.android.re.ui.amenity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.re.ui.R;

public class AmenityInfoViewAdapter {
    public View getView(AmenityMapItem amenityMapItem, View convertView, Activity activity) {
        View view;
        if (convertView == null) {
            // The layout is inflated with no parent, so the binding's root comes back unattached
            // for the caller to place.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.amenity_card, null, false);
            view = viewDataBinding.getRoot();
        } else {
            view = convertView;
        }
        populateFields(amenityMapItem.getAmenity(), view);
        return view;
    }

    private void populateFields(AmenityInfo amenityInfo, View convertView) {
        // With no amenity the view is left unchanged, so a recycled view keeps the previous item's
        // text.
        if (amenityInfo == null) {
            return;
        }

        TextView name = (TextView) convertView.findViewById(R.id.amenity_name);
        TextView address = (TextView) convertView.findViewById(R.id.amenity_address);
        TextView type = (TextView) convertView.findViewById(R.id.amenity_type);

        name.setText(amenityInfo.getName());
        address.setText(amenityInfo.getVicinity());

        String lookUpType = AmenityTypeFilter.lookUpDisplayType(amenityInfo.getAmenityType());
        // An unmapped type hides the label with INVISIBLE, which keeps its space so the card
        // layout does not shift.
        if (lookUpType == null) {
            type.setVisibility(View.INVISIBLE);
        } else {
            type.setVisibility(View.VISIBLE);
            type.setText(lookUpType);
        }
    }
}
