package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * What the media gallery needs to show the listing's primary call-to-action button.
 */
data class GalleryCtaMetadata(
    val zpid: Int,
    val primaryCtaButton: CtaButton,
    val tourContactFormRenderData: TourContactFormRenderData? = null,
)
