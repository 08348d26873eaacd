package com.galvedex.android.tourmanagement.tmp.models

/**
 * A photo of a tour view: its label (also read out as the content description) and one url per
 * format it comes in.
 */
data class ZgTourTmpPhotoData(
    val label: String,
    val formats: Map<ZgTourTmpPhotoFormatType, String>,
) {
    val contentDescription: String
        get() = label

    val lottieImageUrl: String?
        get() = formats[ZgTourTmpPhotoFormatType.LOTTIE]

    val vectorImageUrl: String?
        get() = formats[ZgTourTmpPhotoFormatType.SVG]

    val rasterImageUrl: String?
        get() = formats[ZgTourTmpPhotoFormatType.PNG]
}
