package com.galvedex.android.hdp.media.gallery.state

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.cta.ui.CtaButtonType

/**
 * View state for the HDP Media photo pager
 * @property photos A list of states for the photos
 * @property photoViewerCtaProps (Optional) CTA provider properties for the HDP Photo Viewer.
 * @property photographerState (Optional) photographer data
 */
data class HdpMediaPhotoPagerState(
    val photos: List<HdpMediaPhotoPagerMediaState>,
    val isVisualRefreshEnabled: Boolean = false,
    val photoViewerCtaProps: PhotoViewerCtaProps?,
    // The CTA bar's button, for a listing whose pager shows its own CTA instead of the photo viewer's props.
    val ctaButtonType: CtaButtonType? = null,
    val photographerState: HdpMediaPhotographerState?
)
