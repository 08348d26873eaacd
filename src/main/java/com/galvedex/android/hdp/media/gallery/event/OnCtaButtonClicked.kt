package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps

/**
 * A tap on the gallery's call-to-action button.
 */
data class OnCtaButtonClicked(val photoViewerCtaProps: PhotoViewerCtaProps) : HdpMediaGalleryUserEvent
