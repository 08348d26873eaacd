package com.galvedex.android.hdp.media.gallery.event

/**
 * A tap on an e-mail link inside a virtual tour.
 */
data class OnVirtualTourEmailLinkClicked(val email: String) : HdpMediaGalleryUserEvent
