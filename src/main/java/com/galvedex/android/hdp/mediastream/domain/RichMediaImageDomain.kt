/*
 * Pairs an optional photo list with optional photographer details, both null by default.
 */
package com.galvedex.android.hdp.mediastream.domain

data class RichMediaImageDomain(
    val photos: List<RichMediaImage>? = null,
    val highResPhotographer: HighResPhotographerDomain? = null,
)
