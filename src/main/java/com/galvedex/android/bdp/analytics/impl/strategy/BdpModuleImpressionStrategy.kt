/*
 * Turns a module impression event into a clickstream record for a building page. track ignores any
 * event that is not HdpModuleImpression. It builds the trigger object and trigger location by
 * appending the event's values to the current prefix from BdpTriggerLocationProvider. It then
 * hands one ClickStreamModel carrying the building snapshot to AnalyticsRepository.
 */
package com.galvedex.android.bdp.analytics.impl.strategy

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.bdp.analytics.impl.BdpTriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.appendBreadcrumb
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class BdpModuleImpressionStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val triggerLocationProvider: BdpTriggerLocationProvider,
) : BdpAnalyticsStrategy {
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        // Other event types return here without tracking anything, so the strategy can be handed
        // any event.
        val hdpModuleImpression = analyticsEvent as? HdpAnalyticsEvent.HdpModuleImpression ?: return
        // Example: for a loaded mixed-ownership building, both fields start from
        // mixed_ownership_building_details; otherwise they start from rental_building_details. The
        // prefix is looked up separately for each field.
        val triggerObject = triggerLocationProvider.getRealInitialBreadcrumb()
            .appendBreadcrumb(hdpModuleImpression.triggerObject)
        val triggerLocation = triggerLocationProvider.getRealInitialBreadcrumb()
            .appendBreadcrumb(hdpModuleImpression.triggerLocation)
        // The envelope values are fixed strings. The trigger source is always the literal
        // no_trigger_source, and the only collateral type code is hdp_module_impression.
        analyticsRepository.track(
            ClickStreamModel(
                EnvelopeBlock("4", "1", "6635", "4"),
                TriggerBlock(
                    triggerType = "impression",
                    triggerLocation = triggerLocation,
                    triggerSource = "no_trigger_source",
                    triggerObject = triggerObject
                ),
                SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf("hdp_module_impression")
                ),
                ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite
                )
            )
        )
    }
}
