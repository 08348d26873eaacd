/*
 * Turns a call-contact-person click into one clickstream record and hands it to the analytics
 * repository. Anvil contributes the class to the AppScope map of BdpAnalyticsStrategy entries
 * under the key CallContactPersonClick, and Dagger builds it with the injected repository. Inside
 * track, a safe cast narrows the incoming event. Only a matching event produces a
 * ClickStreamModel, which combines fixed envelope, trigger and semantic values with the event's
 * trigger fields and the caller's building info.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategy
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import javax.inject.Inject
import dagger.multibindings.StringKey

/**
 * Click strategy for CallContactPersonClick event for rental contact form on BDP.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("CallContactPersonClick")
class BdpCallContactPersonClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : BdpAnalyticsStrategy {
    /**
     * Any event that is not a CallContactPersonClick makes the safe cast yield null, so the let
     * block is skipped and nothing is recorded, without any error. The map key above and this cast
     * type must stay paired, or the strategy will ignore every event it is given.
     */
    override fun track(
        analyticsEvent: HdpAnalyticsEvent,
        buildingInfoLite: BuildingInfoLite,
    ) {
        (analyticsEvent as? RentalContactFormClickstreamEvent.CallContactPersonClick)?.let {
            // A null triggerLocation or triggerObject on the event is sent as an empty string
            // through orEmpty. For example, an event with triggerLocation null and triggerObject
            // "x" yields a TriggerBlock with location "" and object "x". The building info goes
            // into the contextual block unchanged.
            analyticsRepository.track(
                clickStreamModel = ClickStreamModel(
                    envelopeBlock = EnvelopeBlock(
                        eventTemplateId = "172",
                        eventTemplateVersionId = "1",
                        eventTypeId = "183",
                        eventTypeVersionId = "6"
                    ),
                    triggerBlock = TriggerBlock(
                        triggerType = "interaction",
                        triggerLocation = it.triggerLocation.orEmpty(),
                        triggerSource = "text_link_to_call_agent",
                        triggerObject = it.triggerObject.orEmpty()
                    ),
                    semanticBlock = SemanticBlock(
                        semanticEventNm = "call_request",
                        topicTagTxt = listOf("call_request")
                    ),
                    contextualSchemaBlocks = ContextualSchemaBlocks(
                        buildingInfoLite = buildingInfoLite
                    )
                )
            )
        }
    }
}
