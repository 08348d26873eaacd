package com.galvedex.android.hdp.cta.ui.usecase

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.CtaProviderConfig
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import javax.inject.Inject

/**
 * The CTA the photo gallery repeats: the page's first displayed CTA provider button, with the listing's id and tour
 * render data. None (null) without a listing id or a displayed button, or when that button calls the agent (the
 * gallery offers no call).
 */
class GalleryCtaMetadataUseCase @Inject constructor(
    private val hdpCtaRepository: HdpCtaRepository,
) {
    fun getGalleryCtaMetadata(hdpCtaProviderConfig: CtaProviderConfig?): GalleryCtaMetadata? {
        val zpid = hdpCtaProviderConfig?.zpid ?: return null
        val primaryButton = hdpCtaRepository.buttons.value.firstOrNull() ?: return null
        if (primaryButton is CtaButton.CallContactButton) return null
        return GalleryCtaMetadata(
            zpid = zpid,
            primaryCtaButton = primaryButton,
            tourContactFormRenderData = hdpCtaProviderConfig.tourContactFormRenderData,
        )
    }
}
