package com.galvedex.zdocs.capture.model

import android.net.Uri
import com.galvedex.zdocs.capture.model.geometry.Quadrangle

/**
 * A captured page: the cropped image at [uri], the uncropped one at [originalUri], the page
 * outline found or set on the original, and whether it is shown in black and white.
 */
class CapturedImage(
    val id: String,
    val name: String,
    var uri: Uri? = null,
    var originalUri: Uri? = null,
    var quadrangle: Quadrangle = Quadrangle(),
    var grayscale: Boolean = false,
)
