/*
 * Wraps an OpenCV point matrix and exposes its points as ZPoint wrappers.
 */
package com.galvedex.zdocs.capture.model

import org.opencv.core.MatOfPoint

class ZMatOfPoint(val matOfPoint: MatOfPoint) {
    fun toArray(): Array<ZPoint> {
        return matOfPoint.toArray().map { ZPoint(it) }.toTypedArray()
    }
}
