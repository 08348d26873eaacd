package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A copy of the bitmap turned clockwise by degrees.
 */
fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
