package com.galvedex.zdocs.capture.utils

/** How finely page edges are looked for: the Sobel aperture the Canny edge detector uses. */
internal enum class EdgeAccuracy(val apertureSize: Int) {
    HIGH(5),
}
