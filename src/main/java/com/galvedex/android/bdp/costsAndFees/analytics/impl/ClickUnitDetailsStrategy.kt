/*
 * Records a click on the unit details button of the costs-and-fees unit picker card. track checks
 * that the event is ClickUnitDetailsButton and, if so, sends one ClickStreamModel to the analytics
 * repository, carrying fixed identifiers and the given building info. Anvil adds the class to the
 * AppScope multibinding of BdpAnalyticsStrategy alongside the other strategies.
 */
package com.galvedex.android.bdp.costsandfees.analytics.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.bdp.costsandfees.analytics.BdpCostsAndFeesAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ClickUnitDetailsStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // Events of any other type end here without tracking, which lets the same event be offered
        // to every strategy in the set.
        if (analyticsEvent !is BdpCostsAndFeesAnalyticsEvent.ClickUnitDetailsButton) return
        // The triggerObject unit_picker_card is shared with SelectUnitDropdownStrategy, so triggerSource, semanticEventNm and the
        // eventTypeId value 6556 are what tell the two records apart.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "125",
                    eventTemplateVersionId = "1",
                    eventTypeId = "6556",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "rental_building_details",
                    triggerSource = "button_to_open_udp",
                    triggerObject = "unit_picker_card",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "open_udp",
                    topicTagTxt = listOf("costs_and_fees"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite,
                ),
            ),
        )
    }
}
