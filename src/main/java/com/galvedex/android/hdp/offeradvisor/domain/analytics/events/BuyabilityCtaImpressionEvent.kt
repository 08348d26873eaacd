/*
 * Builds the impression click-stream for the buyability call-to-action in the Offer Advisor
 * module. Every envelope, path and semantic value is a fixed literal. Only the trigger sub and the
 * three contextual blocks vary per call, and all of them come from the caller. It shares its
 * clickstream name and version with the interaction builder but uses its own event id, so the two
 * records stay distinct.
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
 * Creates a buyability CTA impression event click stream.
 *
 * @param triggerSource The trigger source identifier
 * @param propertyInformationLite The property information context
 * @param financingCta The financing CTA lite information
 * @param personalizedPaymentModalDetailsLite The personalized payment modal details lite
 * @return Configured click stream model for buyability CTA impression
 */
fun createBuyabilityCtaImpressionClickStream(
    triggerSource: String,
    propertyInformationLite: PropertyInformationLite,
    financingCta: FinancingCtaLite?,
    personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?
): ClickStreamModel {
    // The nullable financing and payment-modal values go into the contextual schema unchanged,
    // null included. The trigger path ends in no_trigger_object, unlike the interaction builder,
    // whose path names the buyability component and the payment modal.
    return ClickStreamModel(
            envelopeBlock = EnvelopeBlock(
                eventTemplateId = "252",
                eventTemplateVersionId = "1",
                eventTypeId = "7330",
                eventTypeVersionId = "2"
            ),
            triggerBlock = TriggerBlock(
                triggerType = "impression",
                triggerLocation = "home_details",
                triggerSource = triggerSource,
                triggerObject = "home_details|offer_advisor_hub_module; no_trigger_object"
            ),
            semanticBlock = SemanticBlock(
                "view_content",
                listOf("offer_advisor_buyability_cta", "hdp_spoke", "personalized_payment_hdp")
            ),
            contextualSchemaBlocks = ContextualSchemaBlocks(
                propertyInformationLite = propertyInformationLite,
                financingCta = financingCta,
                personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
            )
        )
}
