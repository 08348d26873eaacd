/*
 * Describes one photo by its URL, key and caption, all optional.
 */
package com.galvedex.android.hdp.mediastream.domain

data class MediaImageItemDomain(
    val imageUrl: String? = null,
    val key: String? = null,
    val caption: String? = null
)
