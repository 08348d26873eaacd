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
 * The info window over a home marker on the home's map (map and satellite tabs): the marker's
 * title, with its snippet below when it has one. A marker with neither gets the blank window.
 */
public class HdpMapPropertyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View mHomeView;
    private final View mEmptyWindow;

    public HdpMapPropertyInfoWindowAdapter(Context context) {
        mHomeView = LayoutInflater.from(context).inflate(R.layout.hdp_map_home_marker_info_window, null);
        mEmptyWindow = LayoutInflater.from(context).inflate(R.layout.blank_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (StringUtil.isEmpty(marker.getTitle()) && StringUtil.isEmpty(marker.getSnippet())) {
            return mEmptyWindow;
        }

        TextView titleView = mHomeView.findViewById(R.id.title);
        titleView.setText(marker.getTitle());

        String snippet = marker.getSnippet();
        TextView snippetView = mHomeView.findViewById(R.id.snippet);
        if (!StringUtil.isEmpty(snippet)) {
            snippetView.setVisibility(View.VISIBLE);
            snippetView.setText(snippet);
        } else {
            snippetView.setVisibility(View.GONE);
        }

        return mHomeView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
