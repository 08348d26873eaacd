// Stand-in for com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive (Amazon Maps API v2; no public artifact): a position as plain values.
package com.amazon.geo.mapsv2.model.internal;

public interface ILatLngPrimitive {
    double getLatitude();

    double getLongitude();
}
