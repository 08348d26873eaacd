/*
 * Image-processing steps on ZMat for finding and flattening a page. findLargestEdge grayscales the
 * image, applies Otsu and Canny edge detection, and simplifies each outer contour to a polygon. It
 * keeps the largest quadrilateral that covers at least a tenth of the image. fixPerspective then
 * warps the area inside those corners into an upright rectangle.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.model.ZMat
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.common.Logger
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * This is the minimum share of the image area a quadrilateral must cover. On a 512 by 512 image
 * that is 26214.4 square pixels.
 */
private const val MIN_CONTOUR_SIZE_TO_IMAGE_RATIO = 0.1f

private fun ZMat.findAllEdges(accuracy: EdgeAccuracy): Sequence<ZMatOfPoint> {
    val startTime = System.currentTimeMillis()
    val detectedEdges = Mat()
    // Only Otsu's computed threshold value is used, because Canny overwrites the binary image
    // written into detectedEdges. An Otsu value of 120 gives Canny thresholds of 60 and 180.
    val threshold = Imgproc.threshold(
        this.mat,
        detectedEdges,
        0.0,
        255.0,
        Imgproc.THRESH_OTSU,
    )
    Imgproc.Canny(
        this.mat,
        detectedEdges,
        0.5 * threshold,
        1.5 * threshold,
        accuracy.apertureSize,
    )

    val contours: ArrayList<MatOfPoint> = ArrayList()
    // RETR_EXTERNAL keeps only the outermost contours. CHAIN_APPROX_SIMPLE stores just the end
    // points of straight runs, and the hierarchy output goes to a Mat that is thrown away.
    Imgproc.findContours(
        detectedEdges,
        contours,
        Mat(),
        Imgproc.RETR_EXTERNAL,
        Imgproc.CHAIN_APPROX_SIMPLE,
    )

    // The sequence is lazy, so each contour is wrapped only when the caller consumes it, after the
    // timing has been logged.
    val edges = contours.asSequence().map { point -> ZMatOfPoint(point) }
    val duration = System.currentTimeMillis() - startTime
    Logger.logVerbose("Took $duration ms to find all edges")

    return edges
}

internal fun ZMat.grayscale(): ZMat {
    val startTime = System.currentTimeMillis()
    val grayscale = ZMat(Mat()).apply {
        Imgproc.cvtColor(this@grayscale.mat, mat, Imgproc.COLOR_RGB2GRAY)
    }
    val duration = System.currentTimeMillis() - startTime
    Logger.logVerbose("Took $duration ms to grayscale")
    return grayscale
}

/**
 * Use Core.ROTATE_90_CLOCKWISE or Core.ROTATE_90_COUNTER_CLOCKWISE
 */
internal fun ZMat.rotateBy(rotateCode: Int): ZMat {
    val startTime = System.currentTimeMillis()
    val rotatedMat = ZMat(Mat()).apply {
        Core.rotate(
            this@rotateBy.mat,
            mat,
            rotateCode,
        )
    }
    val duration = System.currentTimeMillis() - startTime
    Logger.logVerbose("Took $duration ms to rotate ZMat")
    return rotatedMat
}

/**
 * A pixel becomes 255 when it exceeds the mean of its 31 by 31 neighbourhood minus 5, and 0
 * otherwise, so the threshold follows local lighting.
 */
internal fun ZMat.blackAndWhite(): ZMat {
    return ZMat(Mat()).apply {
        Imgproc.adaptiveThreshold(
            this@blackAndWhite.mat,
            mat,
            255.0,
            Imgproc.ADAPTIVE_THRESH_MEAN_C,
            Imgproc.THRESH_BINARY,
            31,
            5.0
        )
    }
}

internal fun ZMat.findLargestEdge(accuracy: EdgeAccuracy): ZMatOfPoint? {
    val imageArea = mat.size().area()
    // Contours that do not simplify to exactly four vertices are dropped. The rest are sorted by
    // area, largest first, so firstOrNull yields the largest or null. The winner is converted back
    // to integer points.
    return this.grayscale().findAllEdges(accuracy)
        .map { contour -> contour.connectNearbyEdges() }
        .filter { simplifiedContour -> simplifiedContour.size(0) == 4 }
        .filter { contour ->
            Imgproc.contourArea(contour) / imageArea >= MIN_CONTOUR_SIZE_TO_IMAGE_RATIO
        }.sortedWith { a, b ->
            Imgproc.contourArea(b).compareTo(Imgproc.contourArea(a))
        }
        .firstOrNull()?.let { edges -> ZMatOfPoint(MatOfPoint(*edges.toArray())) }
}

internal fun ZMat.fixPerspective(mapOfPoint: ZMatOfPoint?): ZMat {
    // With no corners, the receiver itself is returned, not a copy.
    return mapOfPoint?.let { fourPointTransform(mapOfPoint) } ?: this
}

internal fun ZMat.toBitmap(): Bitmap =
    Bitmap.createBitmap(
        this.mat.cols(),
        this.mat.rows(),
        Bitmap.Config.ARGB_8888
    ).also { bitmap ->
        Utils.matToBitmap(this.mat, bitmap)
    }

/**
 * This relies on sortedPoints2f ordering the corners tl, tr, br, bl. Each output side takes the
 * longer of two opposite edges, so tl(0,0), tr(100,0), br(100,50), bl(0,50) give 100 by 50, mapped
 * onto (0,0), (99,0), (99,49), (0,49).
 */
private fun ZMat.fourPointTransform(scaledPoints: ZMatOfPoint): ZMat {
    val pts: MatOfPoint2f = scaledPoints.sortedPoints2f()

    val tl: DoubleArray = pts.get(0, 0)
    val tr: DoubleArray = pts.get(1, 0)
    val br: DoubleArray = pts.get(2, 0)
    val bl: DoubleArray = pts.get(3, 0)

    val widthBottom = sqrt(
        (br[0] - bl[0]).pow(2.0) +
            (br[1] - bl[1]).pow(2.0)
    )
    val widthTop = sqrt(
        (tr[0] - tl[0]).pow(2.0) +
            (tr[1] - tl[1]).pow(2.0)
    )
    val maxWidth: Double = maxOf(widthBottom, widthTop)

    val heightRight = sqrt(
        (tr[0] - br[0]).pow(2.0) +
            (tr[1] - br[1]).pow(2.0)
    )

    val heightLeft = sqrt(
        (tl[0] - bl[0]).pow(2.0) +
            (tl[1] - bl[1]).pow(2.0)
    )
    val maxHeight: Double = maxOf(heightRight, heightLeft)

    val dst = MatOfPoint2f(
        Point(0.0, 0.0),
        Point(maxWidth - 1, 0.0),
        Point(maxWidth - 1, maxHeight - 1),
        Point(0.0, maxHeight - 1)
    )

    val matrix: Mat = Imgproc.getPerspectiveTransform(pts, dst)
    val warpedMat = ZMat(Mat())

    Imgproc.warpPerspective(this.mat, warpedMat.mat, matrix, Size(maxWidth, maxHeight))

    return warpedMat
}
