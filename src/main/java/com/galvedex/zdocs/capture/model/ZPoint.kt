/*
 * Mutable 2D point backed by an OpenCV Point, so reading or writing x and y changes the wrapped
 * point directly. movePoint drags the point by a delta and clamps each axis between limits. The
 * limits come from the minX/maxX/minY/maxY helpers applied to constrainingPoints with
 * pointSpacing. When a helper returns null, the matching canvas edge is used instead.
 */
package com.galvedex.zdocs.capture.model

import com.galvedex.zdocs.capture.utils.maxX
import com.galvedex.zdocs.capture.utils.maxY
import com.galvedex.zdocs.capture.utils.minX
import com.galvedex.zdocs.capture.utils.minY
import org.opencv.core.Point

class ZPoint(val point: Point)  {

    constructor(x: Double, y: Double) : this(Point(x, y))

    var x: Double
        get() = point.x
        set(value) { point.x = value }
    var y: Double
        get() = point.y
        set(value) { point.y = value }

    fun movePoint(
        distanceX: Float,
        distanceY: Float,
        constrainingPoints: List<ZPoint>,
        canvasBounds: ZRectF,
        pointSpacing: Double = POINT_SPACING,
    ) {
        var minX: Double? = constrainingPoints.minX(this.x, pointSpacing)
        if (minX == null) {
            minX = canvasBounds.left
        }
        var maxX: Double? = constrainingPoints.maxX(this.x, pointSpacing)
        if (maxX == null) {
            maxX = canvasBounds.right
        }
        var minY: Double? = constrainingPoints.minY(this.y, pointSpacing)
        if (minY == null) {
            minY = canvasBounds.top
        }
        var maxY: Double? = constrainingPoints.maxY(this.y, pointSpacing)
        if (maxY == null) {
            maxY = canvasBounds.bottom
        }

        // The delta is subtracted, so a positive distance moves toward smaller coordinates. For
        // example, x=500 with distanceX=50 and limits 100..900 gives 450, while distanceX=-600
        // gives 1100, which is clamped to 900.
        this.x = (this.x - distanceX).coerceIn(minX, maxX)
        this.y = (this.y - distanceY).coerceIn(minY, maxY)
    }

    fun clone(): ZPoint {
        // The wrapped Point is cloned as well, so moving the copy leaves this point unchanged.
        return ZPoint(this.point.clone())
    }

    companion object {
        const val POINT_SPACING = 300.0
    }
}
