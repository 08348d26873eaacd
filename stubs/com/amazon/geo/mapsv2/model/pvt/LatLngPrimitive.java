// Stand-in for com.amazon.geo.mapsv2.model.pvt.LatLngPrimitive (Amazon Maps API v2; no public artifact): a LatLng seen through ILatLngPrimitive.
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;

public final class LatLngPrimitive implements ILatLngPrimitive {
    private final LatLng latLng;

    public LatLngPrimitive(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public double getLatitude() {
        return latLng.latitude;
    }

    @Override
    public double getLongitude() {
        return latLng.longitude;
    }
}
