package com.galvedex.android.tourmanagement.tmp.models

/**
 * The image formats a tour view photo may come in: an animation, a vector image or a raster image.
 */
enum class ZgTourTmpPhotoFormatType {
    LOTTIE,
    SVG,
    PNG,
}
