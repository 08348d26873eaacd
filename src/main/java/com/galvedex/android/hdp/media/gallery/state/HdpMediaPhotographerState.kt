/*
 * Photographer details for the pager state: a name plus optional avatar and website URLs.
 */
package com.galvedex.android.hdp.media.gallery.state

data class HdpMediaPhotographerState(
    val name: String,
    val avatarUrl: String?,
    val websiteUrl: String?
)
