/*
 * Holds four corner ZPoints and four edge Lines built from those same point objects, so moving a
 * corner moves the lines that touch it. Assigning transformMatrix maps every corner through the
 * matrix in place and then refreshes the lines. toMatOfPoint maps the corners back through the
 * inverse and packs them into an OpenCV MatOfPoint. Both operations rewrite the shared corners, so
 * after toMatOfPoint the corners stay in untransformed coordinates until the matrix is assigned
 * again.
 */
package com.galvedex.zdocs.capture.model.geometry

import android.graphics.Matrix
import com.galvedex.zdocs.capture.model.HorizontalLine
import com.galvedex.zdocs.capture.model.Line
import com.galvedex.zdocs.capture.model.VerticalLine
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.model.ZPoint
import org.opencv.core.MatOfPoint

class Quadrangle(
    val topLeftPoint: ZPoint = ZPoint(0.0, 0.0),
    val topRightPoint: ZPoint = ZPoint(0.0, 0.0),
    val bottomRightPoint: ZPoint = ZPoint(0.0, 0.0),
    val bottomLeftPoint: ZPoint = ZPoint(0.0, 0.0),
    val topLine: Line = HorizontalLine(topLeftPoint, topRightPoint),
    val bottomLine: Line = HorizontalLine(bottomLeftPoint, bottomRightPoint),
    val leftLine: Line = VerticalLine(bottomLeftPoint, topLeftPoint),
    val rightLine: Line = VerticalLine(bottomRightPoint, topRightPoint),
) {
    var transformMatrix: Matrix = Matrix()
        set(value) {
            // Each assignment maps the corners' current coordinates, so assigning two matrices in
            // a row applies both transforms to the points.
            field = value
            val points: List<ZPoint> = listOf(topLeftPoint, topRightPoint, bottomLeftPoint, bottomRightPoint)
            points.forEach {
                val point = floatArrayOf(it.x.toFloat(), it.y.toFloat())
                value.mapPoints(point)
                it.x = point[0].toDouble()
                it.y = point[1].toDouble()
            }

            // Runs only after all four corners have moved, so every line is updated from final
            // endpoints.
            updateDragLines()
        }

    // Maps the corner points back through the inverse of the current transform.
    fun toMatOfPoint(): ZMatOfPoint {
        val inverse = Matrix()
        this.transformMatrix.invert(inverse)
        val points: List<ZPoint> = listOf(topLeftPoint, topRightPoint, bottomLeftPoint, bottomRightPoint)
        points.forEach {
            val point = floatArrayOf(it.x.toFloat(), it.y.toFloat())
            inverse.mapPoints(point)
            it.x = point[0].toDouble()
            it.y = point[1].toDouble()
        }

        // The order here is TL, TR, BL, BR, unlike points(), which returns TL, TR, BR, BL.
        return ZMatOfPoint(MatOfPoint(topLeftPoint.point, topRightPoint.point, bottomLeftPoint.point, bottomRightPoint.point))
    }

    fun points(): List<ZPoint> {
        return listOf(topLeftPoint, topRightPoint, bottomRightPoint, bottomLeftPoint)
    }

    /**
     * Returns false only while every corner coordinate is exactly 0.0, which is the default
     * construction state.
     */
    fun shouldDraw(): Boolean {
        return this.topLeftPoint.x != 0.0
            || this.topLeftPoint.y != 0.0
            || this.topRightPoint.x != 0.0
            || this.topRightPoint.y != 0.0
            || this.bottomLeftPoint.x != 0.0
            || this.bottomLeftPoint.y != 0.0
            || this.bottomRightPoint.x != 0.0
            || this.bottomRightPoint.y != 0.0
    }

    fun updateDragLines() {
        topLine.updateDraggableLine()
        bottomLine.updateDraggableLine()
        leftLine.updateDraggableLine()
        rightLine.updateDraggableLine()
    }
}
