/*
 * Handles the refinance-loaded event in two steps: it emits a FinanceBannerLoaded telemetry state
 * on the shared HDP event flow, and then it records a finance-chip view through the analytics use
 * case. The telemetry event is sent whenever the event arrives. The analytics call needs the home
 * map item, while the refinance-estimate domain part is optional and only supplies the
 * affordability estimate.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.eventhandlers

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefinanceLoadedEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import javax.inject.Inject

/**
 * Bound into the same handler set as the other default HDP handlers, so it sees every user event
 * and acts only on OnRefinanceLoadedEvent.
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnRefinanceLoadedEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnRefinanceLoadedEvent)?.let {
            // The telemetry state is added before any repository lookup, so it is emitted even
            // when the map item or property domain is missing.
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpTelemetryEventState(HdpTelemetryEventType.FinanceBannerLoaded),
            )
            // Yields null unless the part lookup is a Success holding a RefiEstimateDomain; a null
            // result does not stop the handler, and tracking then gets a null estimate.
            val refiEstimateDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            val mappableItem = mappableItemRepository.homeMapItem
            // With no home map item the analytics view is skipped, but the telemetry event above
            // has already been emitted.
            if (mappableItem != null) {
                // Passes the repository's current property domain as it is, which may be null,
                // along with the referral URL from the event.
                hdpAnalyticsUseCase.trackViewFinanceChip(
                    homeMapItem = mappableItem,
                    referralUrl = it.referralUrl,
                    propertyDomain = hdpRepository.propertyDomain,
                    affordabilityEstimate = refiEstimateDomain?.affordabilityEstimate,
                )
            }
        }
    }
}
