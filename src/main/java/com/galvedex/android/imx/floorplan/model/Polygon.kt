package com.galvedex.android.imx.floorplan.model

/** A closed outline; the last point joins back to the first. */
data class Polygon(val points: List<Point>)
