/*
 * Wraps a LatLng or CameraPosition in its primitive holder, returning null for a null input
 * instead of building an empty wrapper.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.internal.ICameraPositionPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;

public class Primitives {
    public static ILatLngPrimitive create(LatLng latLng) {
        return latLng == null ? null : new LatLngPrimitive(latLng);
    }

    public static ICameraPositionPrimitive create(CameraPosition camera) {
        return camera == null ? null : new CameraPositionPrimitive(camera);
    }
}
