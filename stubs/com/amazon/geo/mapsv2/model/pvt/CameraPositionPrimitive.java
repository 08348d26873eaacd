// Stand-in for com.amazon.geo.mapsv2.model.pvt.CameraPositionPrimitive (Amazon Maps API v2; no public artifact): a CameraPosition seen through ICameraPositionPrimitive.
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.internal.ICameraPositionPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;

public final class CameraPositionPrimitive implements ICameraPositionPrimitive {
    private final CameraPosition camera;

    public CameraPositionPrimitive(CameraPosition camera) {
        this.camera = camera;
    }

    @Override
    public ILatLngPrimitive getTarget() {
        return new LatLngPrimitive(camera.target);
    }

    @Override
    public float getZoom() {
        return camera.zoom;
    }

    @Override
    public float getTilt() {
        return camera.tilt;
    }

    @Override
    public float getBearing() {
        return camera.bearing;
    }
}
