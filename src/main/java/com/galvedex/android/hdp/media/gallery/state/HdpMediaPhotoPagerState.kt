package com.galvedex.android.hdp.media.gallery.state

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps

/**
 * View state for the HDP Media photo pager
 * @property photos A list of states for the photos
 * @property photoViewerCtaProps (Optional) CTA provider properties for the HDP Photo Viewer.
 * @property photographerState (Optional) photographer data
 */
data class HdpMediaPhotoPagerState(
    val photos: List<HdpMediaPhotoPagerMediaState>,
    val photoViewerCtaProps: PhotoViewerCtaProps?,
    val photographerState: HdpMediaPhotographerState?
)
