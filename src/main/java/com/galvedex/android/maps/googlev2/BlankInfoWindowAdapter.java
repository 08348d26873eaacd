/*
 * Supplies Google Maps with a custom info window for each marker, inflated from the
 * blank_info_window layout using the stored context. Because getInfoWindow returns a view,
 * getInfoContents is not consulted. cleanUp drops the context, so call it only once the adapter is
 * detached from the map.
 */
package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galvedex.android.maps.R;

/**
 * InfoWindowAdapter which provides a blank info window.
 */
public class BlankInfoWindowAdapter implements GoogleMap.InfoWindowAdapter{

    private Context mContext = null;

    public BlankInfoWindowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoContents(Marker marker) {
        //Only override getInfoWindow
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A null root means the layout is inflated standalone, and each call builds a new view.
        View v  = LayoutInflater.from(mContext).inflate(R.layout.blank_info_window, null);
        return v;
    }

    public void cleanUp() {
        mContext = null;
    }
}
