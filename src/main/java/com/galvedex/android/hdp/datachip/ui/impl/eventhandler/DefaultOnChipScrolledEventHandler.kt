/*
 * Forwards a chip-scrolled event to HdpAnalyticsUseCase.trackChipScrolled, along with the home map
 * item, the referral URL and the property domain. Any of those three being null silently cancels
 * tracking.
 */
package com.galvedex.android.hdp.datachip.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.ui.event.OnChipScrolled
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import javax.inject.Inject

/**
 * Contributed to the same view-model-scoped multibinding as the other default handlers, so it sees
 * every event.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnChipScrolledEventHandler @Inject constructor(
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpRepository: HdpRepository,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnChipScrolled)?.let {
            // Each `?: return` is a non-local return from handle through the inline let calls. The
            // referral URL is checked before the property domain, and if either is null the
            // handler returns without calling the use case.
            mappableItemRepository.homeMapItem?.let { mapItem ->
                hdpAnalyticsUseCase.trackChipScrolled(
                    mapItem,
                    it.referralUrl ?: return,
                    hdpRepository.propertyDomain ?: return
                )
            }
        }
    }
}
