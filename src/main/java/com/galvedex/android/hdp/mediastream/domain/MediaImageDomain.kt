/*
 * Holds one optional high-res link plus standard and high-resolution photo lists, both empty by
 * default.
 */
package com.galvedex.android.hdp.mediastream.domain

data class MediaImageDomain(
    val hiResImageLink: String? = null,
    val photos: List<MediaImageItemDomain> = emptyList(),
    val photosHighRes: List<MediaImageItemDomain> = emptyList()
)
