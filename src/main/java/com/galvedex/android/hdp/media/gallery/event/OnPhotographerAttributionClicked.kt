package com.galvedex.android.hdp.media.gallery.event

/**
 * A tap on the photographer's website in the photo attribution.
 */
data class OnPhotographerAttributionClicked(val websiteUrl: String) : HdpMediaGalleryUserEvent
