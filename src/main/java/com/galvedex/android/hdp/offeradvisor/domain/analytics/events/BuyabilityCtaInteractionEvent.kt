/*
 * Builds the interaction click-stream recorded when the buyability call-to-action is used. It
 * takes the same parameters and fills the same contextual blocks as the impression builder.
 * Envelope, path and semantic values are fixed literals, while the trigger sub comes from the
 * caller's trigger source. The use case calls it for the buyability click event.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics.events

import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock

/**
 * Creates a buyability CTA interaction event click stream.
 *
 * @param triggerSource The trigger source identifier
 * @param propertyInformationLite The property information context
 * @param financingCta The financing CTA lite information
 * @param personalizedPaymentModalDetailsLite The personalized payment modal details lite
 * @return Configured click stream model for buyability CTA interaction
 */
fun createBuyabilityCtaInteractionClickStream(
    triggerSource: String,
    propertyInformationLite: PropertyInformationLite,
    financingCta: FinancingCtaLite?,
    personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?
): ClickStreamModel {
    // Compared with the impression builder, this model changes the event id, event type, trigger
    // path and semantic action. It lists the same three semantic tags in a different order. The
    // contextual schema, including any null financing or modal values, is passed through the same
    // way.
    return ClickStreamModel(
        envelopeBlock = EnvelopeBlock(
            eventTemplateId = "252",
            eventTemplateVersionId = "1",
            eventTypeId = "7332",
            eventTypeVersionId = "2"
        ),
        triggerBlock = TriggerBlock(
            triggerType = "interaction",
            triggerLocation = "home_details",
            triggerSource = triggerSource,
            triggerObject = "home_details|offer_advisor_hub_module; buyability_hdp_component; personalized_payment_modal"
        ),
        semanticBlock = SemanticBlock(
            "personalized_payment_modal_interaction",
            listOf("hdp_spoke", "personalized_payment_hdp", "offer_advisor_buyability_cta")
        ),
        contextualSchemaBlocks = ContextualSchemaBlocks(
            propertyInformationLite = propertyInformationLite,
            financingCta = financingCta,
            personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
        )
    )
}
