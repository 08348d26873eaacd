package com.galvedex.android.imx.floorplan.model

/** A point in floor plan coordinates. */
data class Point(val x: Float, val y: Float) {
    operator fun times(factor: Float): Point = Point(x * factor, y * factor)
}
