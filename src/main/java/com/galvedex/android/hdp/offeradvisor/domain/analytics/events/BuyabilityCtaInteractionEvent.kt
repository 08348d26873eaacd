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
        envelope = EnvelopeBlock(
            clickStreamName = "252",
            clickStreamVersion = "1",
            eventId = "7332",
            eventVersion = "2"
        ),
        trigger = TriggerBlock(
            eventType = "interaction",
            eventMessage = "home_details",
            sub = triggerSource,
            path = "home_details|offer_advisor_hub_module; buyability_hdp_component; personalized_payment_modal"
        ),
        semantic = SemanticBlock(
            "personalized_payment_modal_interaction",
            listOf("hdp_spoke", "personalized_payment_hdp", "offer_advisor_buyability_cta")
        ),
        contextualSchema = ContextualSchemaBlocks(
            propertyInformation = propertyInformationLite,
            financingCta = financingCta,
            personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
        )
    )
}
