package com.galvedex.zdocs.capture.model

import android.graphics.RectF

/** The bounds a point may be dragged within, in double precision. */
class ZRectF(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
) {
    constructor(rect: RectF) : this(rect.left.toDouble(), rect.top.toDouble(), rect.right.toDouble(), rect.bottom.toDouble())
}
