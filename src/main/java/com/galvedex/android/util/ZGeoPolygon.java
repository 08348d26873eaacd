package com.galvedex.android.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A closed ring of points on the map, in drawing order; the last point joins the first.
 */
public class ZGeoPolygon implements Serializable {
    private static final long serialVersionUID = 1L;

    List<ZGeoPoint> mPointList = new ArrayList<>();

    public ZGeoPolygon() {
    }

    /**
     * The rectangle [bounds] as a polygon: its four corners, clockwise from the north-east one.
     */
    public ZGeoPolygon(final ZGeoRect bounds) {
        final ZGeoPoint ne = bounds.getNeCorner();
        final ZGeoPoint sw = bounds.getSwCorner();
        addPoint(ne);
        addPoint(new ZGeoPoint(sw.getLatitude(), ne.getLongitude()));
        addPoint(sw);
        addPoint(new ZGeoPoint(ne.getLatitude(), sw.getLongitude()));
    }

    public void addPoint(final ZGeoPoint point) {
        mPointList.add(point);
    }

    public List<ZGeoPoint> getPoints() {
        return mPointList;
    }

    /**
     * The points as "lat,lon" pairs in degrees, all joined by commas.
     */
    public String getPolygonClipRegionString() {
        final StringBuilder sb = new StringBuilder();
        for (final ZGeoPoint point : mPointList) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(point.getLatitude()).append(',').append(point.getLongitude());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ZGeoPolygon && mPointList.equals(((ZGeoPolygon) obj).mPointList);
    }

    @Override
    public int hashCode() {
        return mPointList.hashCode();
    }

    @Override
    public String toString() {
        return mPointList.toString();
    }
}
