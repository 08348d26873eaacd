/*
 * Builds the click-stream for a tap on an offer-type pill. It derives the trigger sub from the
 * strategy type and fills every other field with fixed literals.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics.events

import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock

/**
 * Creates an offer type click interaction event click stream.
 *
 * @param strategyType The offer advisor strategy type that was clicked (e.g., 'STRONG', 'WEAK', 'MODERATE', 'COMPETITIVE')
 * @param propertyInformationLite The property information context for the event
 * @return Configured click stream model for offer type click
 */
fun createOfferTypeClickClickStream(
    strategyType: String,
    propertyInformationLite: PropertyInformationLite
): ClickStreamModel {
    // Matching ignores case because uppercase() is locale-invariant, so "strong" and "Strong" both
    // map to offer_type_strong_pill. Any value outside the four known types yields an empty sub
    // instead of throwing.
    val sub = when (strategyType.uppercase()) {
        "STRONG" -> "offer_type_strong_pill"
        "WEAK" -> "offer_type_weak_pill"
        "MODERATE" -> "offer_type_moderate_pill"
        "COMPETITIVE" -> "offer_type_competitive_pill"
        else -> ""
    }
    
    // Shares the clickstream name, event message and path with the module render builder but
    // carries its own event id and the interaction event type. Its contextual schema holds only
    // the property information.
    return ClickStreamModel(
        envelopeBlock = EnvelopeBlock(
            eventTemplateId = "4",
            eventTemplateVersionId = "1",
            eventTypeId = "7770",
            eventTypeVersionId = "1"
        ),
        triggerBlock = TriggerBlock(
            triggerType = "interaction",
            triggerLocation = "home_details|hub",
            triggerSource = sub,
            triggerObject = "home_details|offer_advisor_hub_module"
        ),
        semanticBlock = SemanticBlock(
            "user_taps_offer_type_pill",
            listOf("")
        ),
        contextualSchemaBlocks = ContextualSchemaBlocks(
            propertyInformationLite = propertyInformationLite
        )
    )
}
