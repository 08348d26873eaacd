/*
 * Converts a bitmap to OpenCV matrices and finds the largest four-cornered outline in it. The
 * search runs on a 512 by 512 downscaled copy, so findEdges rescales the corners it finds back to
 * the bitmap's own size.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.model.ZMat
import com.galvedex.zdocs.capture.model.ZMatOfPoint
import com.galvedex.zdocs.common.Logger
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

internal fun Bitmap.findEdges(): ZMatOfPoint? {
    val originalSize = this.toMat().mat
    // Each axis gets its own ratio back to full size. For example, a 2048 by 1536 bitmap gives 4.0
    // and 3.0, so corner (100, 200) becomes (400, 600).
    val ratioX = originalSize.width() / 512.0
    val ratioY = originalSize.height() / 512.0

    return this
        .scaleDown()
        .findLargestEdge(EdgeAccuracy.HIGH)?.scaleTo(ratioX, ratioY)
}

internal fun Bitmap.scaleDown(): ZMat {
    val startTime = System.currentTimeMillis()
    val zmat = ZMat(Mat()).apply {
        // The square target ignores the bitmap's aspect ratio, and the per-axis ratios in
        // findEdges undo that stretch.
        val imageSize = Size(512.0, 512.0)
        Imgproc.resize(
            this@scaleDown.toMat().mat,
            mat,
            imageSize,
            0.0,
            0.0,
            Imgproc.INTER_AREA,
        )
    }
    val duration = System.currentTimeMillis() - startTime

    Logger.logVerbose("Took $duration ms to scale down bitmap")

    return zmat
}

internal fun Bitmap.toMat(): ZMat {
    val startTime = System.currentTimeMillis()
    // The matrix has height rows and width columns with four 8-bit channels to receive the
    // bitmap's pixels.
    val src = ZMat(Mat(this.height, this.width, CvType.CV_8UC4)).apply {
        Utils.bitmapToMat(this@toMat, mat)
    }
    val duration = System.currentTimeMillis() - startTime
    Logger.logVerbose("Took $duration ms to create bitmap from mat")

    return src
}
