package com.galvedex.android.util;

import android.graphics.PointF;

import java.util.List;

/**
 * A path drawn on the map, as screen points in drawing order.
 */
public class ZPath {
    private final List<PointF> mPointList;

    public ZPath(final List<PointF> pointList) {
        mPointList = pointList;
    }

    public List<PointF> getPointList() {
        return mPointList;
    }
}
