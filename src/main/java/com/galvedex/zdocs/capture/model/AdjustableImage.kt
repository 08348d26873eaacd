package com.galvedex.zdocs.capture.model

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.camera.Source

/**
 * An image handed to the adjust screen: its [bitmap], where it came from, the name to give it,
 * the page it already is (when re-adjusting one) and how far it is turned.
 */
class AdjustableImage(
    val bitmap: Bitmap,
    val source: Source,
    val defaultName: String? = null,
    val capturedImage: CapturedImage? = null,
    val rotation: Int = 0,
)
