/*
 * Turns a ContactStatusGoToInboxClick event into a clickstream record and passes it to the
 * analytics repository, and ignores every other event. The strategy is contributed into an
 * app-scoped multibinding of BdpAnalyticsStrategy, so it sits next to other strategies that may
 * receive the same events and act only on their own type.
 */
package com.galvedex.android.bdp.contactstatus.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.rentalhdp.contactstatus.analytics.ContactStatusGoToInboxClick
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class BdpContactStatusGoToInboxClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    /**
     * The event is read only for its type, and none of its fields go into the record.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        // Any other event type returns here without tracking anything.
        if (analyticsEvent !is ContactStatusGoToInboxClick) return

        // The envelope, trigger and semantic values are fixed literals. Only the building context
        // changes between calls, and it comes from the caller's buildingInfoLite.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "172",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7557",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "interaction",
                    triggerLocation = "rental_building_details",
                    triggerSource = "button_to_view_inbox",
                    triggerObject = "property_details_component|summary"
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "button_to_view_inbox",
                    topicTagTxt = emptyList()
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    buildingInfoLite = buildingInfoLite,
                )
            )
        )
    }
}
