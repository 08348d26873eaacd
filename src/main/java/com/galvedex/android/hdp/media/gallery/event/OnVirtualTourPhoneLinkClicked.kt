package com.galvedex.android.hdp.media.gallery.event

/**
 * A tap on a phone link inside a virtual tour.
 */
data class OnVirtualTourPhoneLinkClicked(val phoneNumber: String) : HdpMediaGalleryUserEvent
