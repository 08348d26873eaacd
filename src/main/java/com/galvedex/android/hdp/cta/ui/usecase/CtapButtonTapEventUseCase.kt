package com.galvedex.android.hdp.cta.ui.usecase

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.CtaProviderConfig
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import javax.inject.Inject

/**
 * A tap on the first displayed CTA provider button that [predicate] accepts, as the button bar would send it (with
 * no activity: the handler opens its screens from the page); none (null) without a config, a listing id or such a
 * button.
 */
class CtapButtonTapEventUseCase @Inject constructor(
    private val hdpCtaRepository: HdpCtaRepository,
) {
    fun getCtapButtonTapEvent(
        hdpCtaProviderConfig: CtaProviderConfig?,
        predicate: (CtaButton) -> Boolean,
    ): OnCtapButtonTapped? {
        val config = hdpCtaProviderConfig ?: return null
        val zpid = config.zpid ?: return null
        val button = hdpCtaRepository.buttons.value.firstOrNull(predicate) ?: return null
        return OnCtapButtonTapped(
            activity = null,
            button = button,
            zpid = zpid,
            saleStatus = config.saleStatus,
            tourContactFormRenderData = config.tourContactFormRenderData,
        )
    }
}
