/*
 * Geometry helpers for detected corner sets: rescaling coordinates, simplifying contours to
 * polygons, and ordering corners by angle around their centroid. They also convert corners to a
 * Quadrangle or a closed Android Path. The perspective warp and toQuadrangle both depend on that
 * ordering for their top-left, top-right, bottom-right, bottom-left naming.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Path
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.common.Logger
import org.opencv.core.Core
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import kotlin.math.atan2

internal fun ZMatOfPoint.scaleTo(ratio: Double): ZMatOfPoint {
    val startTime = System.currentTimeMillis()
    val scaledZMatOfPoint = ZMatOfPoint(MatOfPoint()).apply {
        val scalar = Scalar(ratio, ratio)
        Core.multiply(this@scaleTo.matOfPoint, scalar, matOfPoint)
    }
    val duration = System.currentTimeMillis() - startTime
    Logger.logVerbose("Took $duration ms to scale points")

    return scaledZMatOfPoint
}

internal fun ZMatOfPoint.scaleTo(widthRatio: Double, heightRatio: Double): ZMatOfPoint {
    val startTime = System.currentTimeMillis()
    val scaledZMatOfPoint = ZMatOfPoint(MatOfPoint()).apply {
        // Core.multiply scales channel 0, which is x, by widthRatio and channel 1, which is y, by
        // heightRatio.
        val scalar = Scalar(widthRatio, heightRatio)
        Core.multiply(
            this@scaleTo.matOfPoint,
            scalar,
            matOfPoint,
        )
    }
    val duration = System.currentTimeMillis() - startTime

    Logger.logVerbose("Took $duration ms to scale mat")

    return scaledZMatOfPoint
}

internal fun ZMatOfPoint.sortedPoints2f(): MatOfPoint2f {
    return MatOfPoint2f(*sortedPointList().toTypedArray())
}

internal fun ZMatOfPoint?.toQuadrangle(): Quadrangle? {
    // Anything other than exactly four points yields null rather than a partial quadrangle.
    if (this == null || this.toArray().size != 4) {
        return null
    }

    val (tl, tr, br, bl) = sortedPoints2f().toList()
    return Quadrangle(
        topLeftPoint = ZPoint(tl),
        topRightPoint = ZPoint(tr),
        bottomRightPoint = ZPoint(br),
        bottomLeftPoint = ZPoint(bl)
    )
}

/**
 * Draws the first four points in stored order and closes back to the first one. Fewer than four
 * points throws an index exception.
 */
internal fun ZMatOfPoint.toPath(): Path {
    val path = Path()
    val points = this.toArray()

    path.moveTo(points[0].x.toFloat(), points[0].y.toFloat())
    path.lineTo(points[1].x.toFloat(), points[1].y.toFloat())
    path.lineTo(points[2].x.toFloat(), points[2].y.toFloat())
    path.lineTo(points[3].x.toFloat(), points[3].y.toFloat())
    path.lineTo(points[0].x.toFloat(), points[0].y.toFloat())

    return path
}

internal fun ZMatOfPoint.connectNearbyEdges(): MatOfPoint2f {
    val matOffPoint2f = MatOfPoint2f(*matOfPoint.toArray())
    val peri = Imgproc.arcLength(matOffPoint2f, true)
    val approx = MatOfPoint2f()
    // The tolerance is 1 percent of the closed perimeter, for example 16 pixels for a perimeter of
    // 1600, so small jags merge into straight sides.
    Imgproc.approxPolyDP(matOffPoint2f, approx, 0.01 * peri, true)
    return approx
}

private fun ZMatOfPoint.sortedPointList(): List<Point> {
    // The centre is the mean of the points. Because y grows downward, atan2 orders the square
    // (0,0), (10,0), (10,10), (0,10) around (5,5) as -2.36, -0.79, 0.79 and 2.36, which is
    // top-left, top-right, bottom-right, bottom-left.
    val centerX = toArray().map { point -> point.x }.sum() / toArray().size
    val centerY = toArray().map { point -> point.y }.sum() / toArray().size

    // Order the points by their angle around the center
    return matOfPoint.toList().sortedBy { point ->
        atan2(
            point.y - centerY,
            point.x - centerX,
        )
    }
}
