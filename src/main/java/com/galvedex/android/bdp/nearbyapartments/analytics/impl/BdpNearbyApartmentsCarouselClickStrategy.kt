/*
 * Converts a nearby apartments carousel click into a clickstream record and sends it to the
 * analytics repository. The class is contributed into a multibound set of strategies. Each one is
 * handed every event along with building info and ignores events of other types. The envelope and
 * semantic values are fixed. The trigger fields come from the click event, and the building info
 * is attached as contextual schema.
 */
package com.galvedex.android.bdp.nearbyapartments.analytics.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.bdp.nearbyapartments.analytics.BdpNearbyApartmentsCarouselClick
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import javax.inject.Inject

/**
 * Strategy for tracking Nearby Apartments carousel click events.
 */
@ContributesMultibinding(AppScope::class)
class BdpNearbyApartmentsCarouselClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {

    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite
    ) {
        // The as? cast yields null for any other event type, and the method then returns without
        // tracking anything.
        val nearbyApartmentsCarouselClick = analyticsEvent as? BdpNearbyApartmentsCarouselClick ?: return
        // Only the trigger location, source and object change from click to click; the envelope
        // strings, trigger type and semantic tag are constants, and the semantic variables are
        // always an empty list.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "172",
                    eventTemplateVersionId = "1",
                    eventTypeId = "6315",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = nearbyApartmentsCarouselClick.triggerLocation,
                    triggerSource = nearbyApartmentsCarouselClick.triggerSource,
                    triggerObject = nearbyApartmentsCarouselClick.triggerObject
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "nearby_apartment_rachel_clicks",
                    topicTagTxt = emptyList(),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite,
                ),
            ),
        )
    }

}
