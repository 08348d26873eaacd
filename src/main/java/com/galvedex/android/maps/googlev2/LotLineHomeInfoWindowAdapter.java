package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.StringUtil;

/**
 * The info window over a home marker on the lot-lines map: the marker's title (the home) alone,
 * so the window stays small over the parcel lines. A marker without a title gets the blank window.
 */
public class LotLineHomeInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View mHomeView;
    private final View mEmptyWindow;

    public LotLineHomeInfoWindowAdapter(Context context) {
        mHomeView = LayoutInflater.from(context).inflate(R.layout.hdp_map_home_marker_info_window, null);
        mEmptyWindow = LayoutInflater.from(context).inflate(R.layout.blank_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (StringUtil.isEmpty(marker.getTitle())) {
            return mEmptyWindow;
        }
        TextView titleView = mHomeView.findViewById(R.id.title);
        titleView.setText(marker.getTitle());
        mHomeView.findViewById(R.id.snippet).setVisibility(View.GONE);
        return mHomeView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
