/*
 * Reacts to the CTA bottom sheet being dismissed by recording a telemetry event state and then
 * sending an analytics event. It is one of the DefaultHdpUserEventHandler multibindings in the HDP
 * compose view-model scope. Its collaborators come in through the constructor, and it keeps no
 * state of its own. The property data for the analytics call is read from the repositories at the
 * moment the event is handled.
 */
package com.galvedex.android.hdp.cta.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnCtaBottomSheetDismissedEvent
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnCtaBottomSheetDismissedEventHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val propertyTagsUseCase: PropertyTagsUseCase
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        // Only OnCtaBottomSheetDismissedEvent is acted on; any other event matches no branch and
        // is ignored.
        when (event) {
            is OnCtaBottomSheetDismissedEvent -> {
                // Telemetry is recorded before tracking, so it is already added even if the
                // analytics call throws.
                hdpViewModelEventUseCase.addViewModelEventState(
                    HdpTelemetryEventState(HdpTelemetryEventType.CtaBottomSheetDismissed)
                )
                mappableItemRepository.mappableItem?.let { mappableItem ->
                    hdpAnalyticsUseCase.trackCtaBottomSheetDismissed(
                        mappableItem,
                        hdpRepository.propertyDomain,
                        propertyTagsUseCase.getPropertyTags(mappableItem)
                    )
                }
            }
        }
    }
}
