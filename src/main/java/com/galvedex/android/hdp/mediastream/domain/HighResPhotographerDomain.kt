package com.galvedex.android.hdp.mediastream.domain

/**
 * The photographer credited for the listing's high-resolution photos.
 */
data class HighResPhotographerDomain(
    val name: String,
    val photoUrl: String? = null,
    val websiteUrl: String? = null,
)
