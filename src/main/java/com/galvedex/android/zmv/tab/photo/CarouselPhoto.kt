package com.galvedex.android.zmv.tab.photo

/**
 * One entry of the photo tab's carousel: the high-res photo and the MLS photo of the same image,
 * either of which may be missing.
 */
data class CarouselPhoto(
    val highResPhoto: ZmvPhoto?,
    val mlsPhoto: ZmvPhoto?,
)
