/*
 * Reacts to the CTA bottom sheet being shown in three steps. It records a telemetry event state,
 * then sends an impression analytics event built from the current property data, and then tells
 * CtaBottomSheetUseCase that the sheet was shown. It is one of the DefaultHdpUserEventHandler
 * multibindings in the HDP compose view-model scope and holds no state itself; the shown flag
 * lives in the use case.
 */
package com.galvedex.android.hdp.cta.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.event.OnCtaBottomSheetViewedEvent
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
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
class DefaultOnCtaBottomSheetViewedEventHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val ctaBottomSheetUseCase: CtaBottomSheetUseCase,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpRepository: HdpRepository,
    private val propertyTagsUseCase: PropertyTagsUseCase
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        // Other event types match no branch and are ignored.
        when (event) {
            is OnCtaBottomSheetViewedEvent -> {
                hdpViewModelEventUseCase.addViewModelEventState(
                    HdpTelemetryEventState(HdpTelemetryEventType.CtaBottomSheetLoaded)
                )
                // The property tags are looked up from the same mappable item that is passed as
                // the first argument.
                mappableItemRepository.mappableItem?.let { mappableItem ->
                    hdpAnalyticsUseCase.trackCtaBottomSheetImpression(
                        mappableItem,
                        hdpRepository.propertyDomain,
                        propertyTagsUseCase.getPropertyTags(mappableItem)
                    )
                }
                // The flag is set last, after telemetry and tracking; if either earlier suspend
                // call throws, it stays unset.
                ctaBottomSheetUseCase.setCtaBottomSheetWasShown(true)
            }
        }
    }
}
