/*
 * Draw ZPoint lines and dots on a Canvas, narrowing each coordinate with toFloat because Canvas
 * takes floats.
 */
package com.galvedex.zdocs.capture.utils

import android.graphics.Canvas
import android.graphics.Paint
import com.galvedex.zdocs.capture.model.ZPoint

internal fun drawLine(canvas: Canvas, start: ZPoint, end: ZPoint, paint: Paint) {
    canvas.drawLine(start.x.toFloat(), start.y.toFloat(), end.x.toFloat(), end.y.toFloat(), paint)
}

/**
 * Whether the circle is filled or outlined follows the paint's style.
 */
internal fun drawPoint(canvas: Canvas, point: ZPoint, paint: Paint, radius: Float) {
    canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), radius, paint)
}
