package com.galvedex.android.showcase.domain

/**
 * One showcase photo: its id, its place in the listing's order, whether it is showcased and
 * whether it is a hero photo, and its image.
 */
data class PhotoInfo(
    val photoId: String,
    val displayOrder: Int?,
    val isShowcased: Boolean,
    val isHeroPhoto: Boolean,
    val media: ShowcaseMediaInfo,
)
