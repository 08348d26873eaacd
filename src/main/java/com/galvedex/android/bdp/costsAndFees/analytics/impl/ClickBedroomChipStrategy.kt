/*
 * Turns the costs-and-fees bedroom chip click into a single clickstream record. When track
 * receives a ClickBedroomChip event, it builds a ClickStreamModel from fixed envelope, trigger and
 * semantic values plus the caller's building info, and hands it to the analytics repository. Anvil
 * contributes the class to the AppScope set of BdpAnalyticsStrategy, so it sits beside the other
 * strategies and must ignore events that are not its own.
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

/**
 * Click strategy class for analytics - bedroom chip
 * */
@ContributesMultibinding(AppScope::class)
class ClickBedroomChipStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // Any other event type returns with no call to the repository, so this strategy records
        // nothing for events meant for its siblings.
        if (analyticsEvent !is BdpCostsAndFeesAnalyticsEvent.ClickBedroomChip) return

        // Only the building block varies per call, and every other value is a fixed string. Among
        // the three costs-and-fees strategies here, eventTypeId is the one envelope value that sets this
        // record apart.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "125",
                    eventTemplateVersionId = "1",
                    eventTypeId = "6552",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "rental_building_details",
                    triggerSource = "button_to_edit_bedroom_count",
                    triggerObject = "bedroom_count_filter_pills",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "filter_fees_by_bedroom_count",
                    topicTagTxt = listOf("costs_and_fees"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite,
                ),
            ),
        )
    }
}
