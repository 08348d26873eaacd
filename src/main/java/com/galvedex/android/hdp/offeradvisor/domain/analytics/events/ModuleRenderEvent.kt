/*
 * Builds the click-stream logged when the Offer Advisor module renders, using fixed literals for
 * every field except the property information.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics.events

import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock

/**
 * Creates a module render impression event click stream.
 *
 * @param propertyInformationLite The property information context for the render event
 * @return Configured click stream model for module render
 */
fun createModuleRenderClickStream(
    propertyInformationLite: PropertyInformationLite
): ClickStreamModel {
    // Unlike the buyability builders, this one uses a different clickstream name, a hub-level
    // event message and a fixed sub value. Its contextual schema carries only the property
    // information and does not set the financing or payment-modal blocks.
    return ClickStreamModel(
        envelopeBlock = EnvelopeBlock(
            eventTemplateId = "4",
            eventTemplateVersionId = "1",
            eventTypeId = "7771",
            eventTypeVersionId = "1"
        ),
        triggerBlock = TriggerBlock(
            triggerType = "impression",
            triggerLocation = "home_details|hub",
            triggerSource = "offer_advisor_display",
            triggerObject = "home_details|offer_advisor_hub_module"
        ),
        semanticBlock = SemanticBlock(
            "view_content",
            listOf("offer_advisor_display")
        ),
        contextualSchemaBlocks = ContextualSchemaBlocks(
            propertyInformationLite = propertyInformationLite
        )
    )
}
