/*
 * Records use of the unit selection dropdown on the costs-and-fees unit picker card. track accepts
 * only a SelectUnitDropdown event and then hands the analytics repository one ClickStreamModel.
 * Its envelope, trigger and semantic blocks are constants, and its contextual block carries the
 * caller's building info. The Anvil annotation puts the class into the AppScope set of
 * BdpAnalyticsStrategy implementations.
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
class SelectUnitDropdownStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : BdpAnalyticsStrategy {
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // A mismatched event returns silently, producing no record and no error.
        if (analyticsEvent !is BdpCostsAndFeesAnalyticsEvent.SelectUnitDropdown) return
        // Each call builds a new model. Since nothing from the event is read, two selections on
        // the same building send two identical records whichever unit was chosen.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "125",
                    eventTemplateVersionId = "1",
                    eventTypeId = "6554",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "rental_building_details",
                    triggerSource = "dropdown_to_select_unit",
                    triggerObject = "unit_picker_card",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "select_unit",
                    topicTagTxt = listOf("costs_and_fees"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite,
                ),
            ),
        )
    }
}
