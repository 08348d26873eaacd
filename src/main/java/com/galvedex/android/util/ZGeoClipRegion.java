/*
 * Holds a list of geographic polygons that form a clip region, and lazily derives from it a
 * bounding rectangle, a flat list of vertices and the closed ring of edges of each polygon.
 * populateCachedValues fills these caches on first access and add resets them; changes made
 * through the list from getPolygons or through a list passed to the constructor do not reset them.
 * The two boundary tests write a line equation into slope and intercept fields that all calls on
 * one instance share. Custom serialization stores only the polygons and the user-created flag, so
 * the caches are rebuilt after reading.
 */
package com.galvedex.android.util;

import android.graphics.Point;
import android.graphics.PointF;

import com.emergetools.reaper.ReaperInternal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delineates a set of Geo polygons that make up a region that can be used
 * to perform region clipping.
 */
public class ZGeoClipRegion implements Serializable, Iterable<ZGeoPolygon> {
    private static final long serialVersionUID = -5085257773917575740L;

    private List<ZGeoPolygon> mPolygons;
    /**
     * True unless set otherwise; it is serialized after the polygons and printed by toString.
     */
    private boolean mIsUserCreated = true;

    // Cached values
    private ZGeoRect mBoundingRect;
    /**
     * Filled in the same pass as mSegments, so mPoints.get(i) is the first end of
     * mSegments.get(i).
     */
    private List<ZGeoPoint> mPoints;
    private List<ZLineSegment> mSegments;

    /**
     * calcEquation sets this; each intersection test clears it first, so every segment gets its
     * own mSlope and mIntercept.
     */
    private boolean mSlopeCalculated;

    /**
     * mSlope is the change in latitude per unit of longitude in E6 units, or Double.MAX_VALUE when
     * both ends share a longitude; mIntercept is the line's latitude at longitude zero.
     */
    private double mSlope;
    private double mIntercept;

    public ZGeoClipRegion() {
        ReaperInternal.logMethodEntry(-7642154266185496781L);
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
        mSlopeCalculated = false;
        mPolygons = new ArrayList<ZGeoPolygon>();
    }

    public ZGeoClipRegion(List<ZGeoPolygon> polygons) {
        ReaperInternal.logMethodEntry(-7642154266185496781L);
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
        mSlopeCalculated = false;
        // Keeps the given list object itself, so later changes to it show up here without clearing
        // the caches.
        mPolygons = polygons;
    }

    /**
     * Project the path to a polygon given the projection.
     * If any of the path elements result in a null point from the projection, that pixel
     * will be omitted.
     *
     * @param paths path set to convert.
     * @param proj  MapProjection to specify how to project pixel values to GeoPoints.
     */
    public ZGeoClipRegion(List<ZPath> paths, ZGeoRect.MapProjection proj) {
        ReaperInternal.logMethodEntry(-7642154266185496781L);
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
        mSlopeCalculated = false;
        mPolygons = new ArrayList<ZGeoPolygon>(paths.size());
        for (ZPath path : paths) {
            mPolygons.add(pathToPolygon(path, proj));
        }
    }

    private ZGeoPolygon pathToPolygon(ZPath path, ZGeoRect.MapProjection proj) {
        ZGeoPolygon polygon = new ZGeoPolygon();
        for (PointF pixelPoint : path.getPointList()) {
            // Pixel coordinates are truncated to ints before projection; points the projection
            // can't map are skipped, so a polygon may end up with fewer vertices or none.
            ZGeoPoint point = proj.fromPixels(new Point((int) pixelPoint.x, (int) pixelPoint.y));
            if (point != null) {
                polygon.addPoint(point);
            }
        }
        return polygon;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads in the same order writeObject writes: the count, each polygon, then the flag. The
        // cache fields stay null and are rebuilt on demand.
        int size = in.readInt();
        mPolygons = new ArrayList<ZGeoPolygon>(size);
        for (int i = 0; i < size; ++i) {
            mPolygons.add((ZGeoPolygon) in.readObject());
        }
        mIsUserCreated = in.readBoolean();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(mPolygons.size());
        for (ZGeoPolygon polygon : mPolygons) {
            out.writeObject(polygon);
        }
        out.writeBoolean(mIsUserCreated);
    }

    @Override
    public Iterator<ZGeoPolygon> iterator() {
        return mPolygons.iterator();
    }

    public boolean isEmpty() {
        return mPolygons.isEmpty();
    }

    public List<ZGeoPolygon> getPolygons() {
        return mPolygons;
    }

    public ZGeoRect getBoundingRect() {
        populateCachedValues();
        return mBoundingRect;
    }

    public Iterable<ZGeoPoint> getPoints() {
        populateCachedValues();
        return mPoints;
    }

    public Iterable<ZLineSegment> getSegments() {
        populateCachedValues();
        return mSegments;
    }

    private void populateCachedValues() {
        // A non-null bounding rect marks the caches as built; if no vertex qualified it stays
        // null, so the caches are rebuilt on every call.
        if (mBoundingRect != null) {
            return;
        }
        // The capacity guesses five vertices per polygon; the lists grow as needed.
        List<ZGeoPoint> allPoints = new ArrayList<ZGeoPoint>(mPolygons.size() * 5);
        List<ZLineSegment> allSegments = new ArrayList<ZLineSegment>(mPolygons.size() * 5);
        ZGeoRect boundingBox = null;

        for (ZGeoPolygon polygon : this) {
            int mPolygonSize = polygon.mPointList.size();
            // A single-vertex polygon adds no points, no edges and nothing to the bounds.
            if (mPolygonSize == 1) {
                continue;
            }
            for (int i = 0; i < mPolygonSize; ++i) {
                ZGeoPoint a = polygon.mPointList.get(i);
                // Pairs each vertex with the one before it and wraps index 0 to the last, so a
                // triangle A,B,C gives segments A-C, B-A and C-B and closes the ring.
                ZGeoPoint b = polygon.mPointList.get((i == 0 ? mPolygonSize : i) - 1);

                // A null vertex drops its own point and both edges that touch it.
                if (a != null && b != null) {
                    if (boundingBox == null) {
                        // The first kept vertex seeds a zero-size rectangle, and later vertices
                        // are merged in with union.
                        boundingBox = new ZGeoRect(a, a);
                    } else {
                        boundingBox.union(a);
                    }

                    allPoints.add(a);
                    allSegments.add(new ZLineSegment(a, b));
                }
            }
        }
        mBoundingRect = boundingBox;
        mPoints = allPoints;
        mSegments = allSegments;
    }

    public int getSize() {
        if (mPolygons == null) {
            return 0;
        }

        return mPolygons.size();
    }

    public boolean intersectsLatitudinalBoundary(ZLineSegment segment, int boundaryLat, int boundaryLeft, int boundaryRight) {
        ZGeoPoint northern = segment.northern;
        ZGeoPoint southern = segment.southern;

        // Only segments whose latitude span includes boundaryLat are tested further.
        if (northern.getLatitudeE6() >= boundaryLat && southern.getLatitudeE6() <= boundaryLat) {
            // Clearing the flag makes calcEquation compute this segment's line instead of reusing
            // the previous segment's values.
            mSlopeCalculated = false;
            calcEquation(segment);

            // Solves lat = slope * lon + intercept for lon. For example, southern (lon 0, lat 0)
            // and northern (lon 10, lat 20) give slope 2 and intercept 0, so boundaryLat 10 is
            // crossed at lon 5. A segment whose ends share a longitude uses that longitude.
            double intersection = mSlope == Double.MAX_VALUE ? northern.getLongitudeE6()
                    : ((double) boundaryLat - mIntercept) / mSlope;
            // Both bounds are exclusive, so a crossing exactly at boundaryLeft or boundaryRight
            // does not count.
            if (intersection > boundaryLeft && intersection < boundaryRight) {
                return true;
            }
        }

        return false;
    }

    public boolean intersectsLongitudinalBoundary(ZLineSegment segment, int boundaryLon, int boundaryTop, int boundaryBottom) {
        mSlopeCalculated = false;
        calcEquation(segment);

        ZGeoPoint northpt = segment.northern;
        ZGeoPoint southpt = segment.southern;

        // Rejects when boundaryLon lies outside the segment's longitude range.
        if (boundaryLon < Math.min(southpt.getLongitudeE6(), northpt.getLongitudeE6())
                || boundaryLon > Math.max(southpt.getLongitudeE6(), northpt.getLongitudeE6())) {
            return false;
        }

        // Evaluates the line at boundaryLon; in the same example, boundaryLon 5 gives latitude 10.
        // A segment whose ends share a longitude passes the range check only when boundaryLon
        // equals that longitude, and it reports its northern latitude.
        double intersection = mSlope == Double.MAX_VALUE ? northpt.getLatitudeE6()
                : mSlope * (double) boundaryLon + mIntercept;

        // True only when boundaryBottom < intersection < boundaryTop, with both ends excluded.
        return intersection < boundaryTop && intersection > boundaryBottom;
    }

    private void calcEquation(ZLineSegment segment) {
        final ZGeoPoint northpt = segment.northern;
        final ZGeoPoint southpt = segment.southern;

        // Both public tests clear the flag just before calling, so each segment's line is freshly
        // computed there.
        if (mSlopeCalculated) {
            return;
        }

        if (northpt.getLongitudeE6() == southpt.getLongitudeE6()) {
            mSlope = Double.MAX_VALUE;
        } else {
            mSlope = (double) (northpt.getLatitudeE6() - southpt.getLatitudeE6()) / (double) (northpt.getLongitudeE6() - southpt.getLongitudeE6());
        }
        // When the slope is Double.MAX_VALUE this intercept has no use; both callers check for
        // that slope before they read it.
        mIntercept = northpt.getLatitudeE6() - mSlope * northpt.getLongitudeE6();
        mSlopeCalculated = true;
    }

    /**
     * Clearing the caches makes the next getter rebuild them with the new polygon included.
     */
    public void add(ZGeoPolygon poly) {
        mPolygons.add(poly);
        // Clear the cached values.
        mBoundingRect = null;
        mPoints = null;
        mSegments = null;
    }

    public boolean isUserCreated() {
        return mIsUserCreated;
    }

    public void setUserCreated(boolean isUserCreated) {
        this.mIsUserCreated = isUserCreated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ZGeoClipRegion other = (ZGeoClipRegion) obj;
        // The cached fields take part in the comparison, so both sides fill their caches first.
        // hashCode follows the same fields.
        if (mPolygons != null)
            populateCachedValues();
        if (other.mPolygons != null)
            other.populateCachedValues();
        if (mBoundingRect == null) {
            if (other.mBoundingRect != null)
                return false;
        } else if (!mBoundingRect.equals(other.mBoundingRect))
            return false;
        if (mPoints == null) {
            if (other.mPoints != null)
                return false;
        } else if (!mPoints.equals(other.mPoints))
            return false;
        if (mPolygons == null) {
            if (other.mPolygons != null)
                return false;
        } else if (!mPolygons.equals(other.mPolygons))
            return false;
        if (mSegments == null) {
            if (other.mSegments != null)
                return false;
        } else if (!mSegments.equals(other.mSegments))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fills the caches first so the hash uses the same fields that equals compares;
        // mIsUserCreated takes part in neither.
        if (mPolygons != null)
            populateCachedValues();
        result = prime * result + ((mBoundingRect == null) ? 0 : mBoundingRect.hashCode());
        result = prime * result + ((mPoints == null) ? 0 : mPoints.hashCode());
        result = prime * result + ((mPolygons == null) ? 0 : mPolygons.hashCode());
        result = prime * result + ((mSegments == null) ? 0 : mSegments.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints the flag, then each polygon's own string form with no separator between polygons.
        sb.append("userCreated=" + mIsUserCreated + "\n");
        sb.append("polygons=");
        for (ZGeoPolygon p : mPolygons) {
            sb.append(p);
        }
        sb.append("\n");
        return sb.toString();
    }
}
