package com.galvedex.android.showcase.domain

/**
 * One showcase image (a photo, a floor plan or a pano texture): its id and url, its alt text, and
 * whether virtual staging may restage it, with the room type staging uses.
 */
data class ShowcaseMediaInfo(
    val id: String,
    val url: String,
    val alt: String? = null,
    val isVsxEligible: Boolean = false,
    val vsaiRoomType: String? = null,
)
