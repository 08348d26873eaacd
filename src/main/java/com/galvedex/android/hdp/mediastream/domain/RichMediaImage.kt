package com.galvedex.android.hdp.mediastream.domain

/**
 * One photo of the listing in up to three forms: the MLS photo in low and high resolution, and a
 * high-resolution photo from outside the MLS. Any of them may be missing.
 */
data class RichMediaImage(
    val mlsLowResImage: RichMediaImageInfo? = null,
    val mlsHighResImage: RichMediaImageInfo? = null,
    val nonMlsHighResImage: RichMediaImageInfo? = null,
)
