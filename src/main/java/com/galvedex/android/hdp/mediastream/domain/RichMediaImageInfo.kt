/*
 * Describes one rich-media image: required id and URL, optional alt text and width.
 */
package com.galvedex.android.hdp.mediastream.domain

data class RichMediaImageInfo(
    val id: String,
    val url: String,
    val alt: String? = null,
    val width: Int? = null
)
