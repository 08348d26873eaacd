/*
 * Records a spoke page view for a building as a clickstream view event. track drops every event
 * other than SpokePageView. It prefixes the event's trigger location with the breadcrumb from
 * BdpTriggerLocationProvider. It then sends one ClickStreamModel with the building snapshot
 * through AnalyticsRepository.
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
class BdpSpokePageViewStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val triggerLocationProvider: BdpTriggerLocationProvider,
) : BdpAnalyticsStrategy {
    override fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite) {
        // Returning early on other event types keeps the strategy a no-op when it is handed an
        // unrelated event.
        val spokePageView = analyticsEvent as? HdpAnalyticsEvent.SpokePageView ?: return
        // The prefix is read at tracking time. A building whose domain has not finished loading
        // therefore gets rental_building_details, even if it later proves to be mixed ownership.
        val triggerLocation = triggerLocationProvider.getRealInitialBreadcrumb()
            .appendBreadcrumb(spokePageView.triggerLocation)
        // The same combined breadcrumb fills both triggerLocation and triggerSource, while
        // triggerObject is the fixed no_trigger_object.
        analyticsRepository.track(
            ClickStreamModel(
                EnvelopeBlock("4", "1", "6633", "3"),
                TriggerBlock(
                    triggerType = "view",
                    triggerLocation = triggerLocation,
                    triggerSource = triggerLocation,
                    triggerObject = "no_trigger_object"
                ),
                SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf("hdp_spoke")
                ),
                ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite
                )
            )
        )
    }
}
