package com.galvedex.android.maps;

import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;

/** Geometry helpers for the map views. */
public class MapHelper {
    private MapHelper() {
    }

    /**
     * The north-up rectangle that covers the screen when the map is rotated by {@code bearing}
     * (degrees clockwise from north). {@code rect} spans the screen's lower-left and upper-right
     * corners; with a bearing those are not the area's south-west and north-east, so the other two
     * screen corners are worked out and the rectangle is widened to hold all four.
     */
    public static ZGeoRect adjustRectangleForMapBearing(ZGeoRect rect, float bearing) {
        if (rect == null || bearing == 0) {
            return rect;
        }
        ZGeoPoint ne = rect.getNeCorner();
        ZGeoPoint sw = rect.getSwCorner();
        double centerLat = (ne.getLatitude() + sw.getLatitude()) / 2;
        double centerLng = (ne.getLongitude() + sw.getLongitude()) / 2;
        // Longitude degrees shrink with latitude; work in locally even units.
        double lngScale = Math.cos(Math.toRadians(centerLat));
        double east = (ne.getLongitude() - centerLng) * lngScale;
        double north = ne.getLatitude() - centerLat;

        double b = Math.toRadians(bearing);
        double cos = Math.cos(b);
        double sin = Math.sin(b);
        // The half-diagonal in screen axes (x right, y up), then the other half-diagonal (x, -y).
        double x = east * cos - north * sin;
        double y = east * sin + north * cos;
        double otherEast = x * cos - y * sin;
        double otherNorth = -x * sin - y * cos;

        double halfLat = Math.max(Math.abs(north), Math.abs(otherNorth));
        double halfLng = Math.max(Math.abs(east), Math.abs(otherEast)) / lngScale;
        return new ZGeoRect(centerLat + halfLat, centerLng + halfLng, centerLat - halfLat, centerLng - halfLng);
    }
}
