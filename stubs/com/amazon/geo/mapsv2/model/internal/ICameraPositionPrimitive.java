// Stand-in for com.amazon.geo.mapsv2.model.internal.ICameraPositionPrimitive (Amazon Maps API v2; no public artifact): a camera position as plain values.
package com.amazon.geo.mapsv2.model.internal;

public interface ICameraPositionPrimitive {
    ILatLngPrimitive getTarget();

    float getZoom();

    float getTilt();

    float getBearing();
}
