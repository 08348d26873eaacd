/*
 * Builds and sends the clickstream record for a BuyAbility call-to-action click. The dispatcher
 * hands every event to strategies through the shared base type. track therefore first drops
 * anything that is not a CtaClick event. It then fills a ClickStreamModel with fixed envelope,
 * trigger and semantic values and takes the trigger name from the event's own triggerSource. The
 * contextual blocks carry the property, financing CTA and payment-modal context. The finished
 * record goes to the analytics repository. The instance holds no state between calls.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.analytics.model.ContextualSchemaBlocks
import com.galvedex.android.analytics.model.EnvelopeBlock
import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.analytics.model.SemanticBlock
import com.galvedex.android.analytics.model.TriggerBlock
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.multibindings.StringKey
import javax.inject.Inject

/**
 * Contributed as a multibinding in AppScope, so callers reach it through the injected strategy
 * collection rather than by its own type.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("BuyAbilityCtaClickInteraction")
public class BuyAbilityCtaClickStrategy @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : BuyAbilityAnalyticsStrategy {
    override fun track(
        analyticsEvent: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?,
    ) {
        // Any other event returns without tracking; past this check, smart casting makes
        // triggerSource readable.
        if (analyticsEvent !is BuyAbilityAnalyticsEvent.BuyAbilityCtaClick) return

        // Envelope, trigger type and semantic values are constants, so every click is filed under
        // the same experiment and bucket whatever the property. The nullable financing and modal
        // details pass through as given, null included.
        val clickstreamEvent = ClickStreamModel(
            envelopeBlock = EnvelopeBlock(
                eventTemplateId = "252",
                eventTemplateVersionId = "1",
                eventTypeId = "7332",
                eventTypeVersionId = "1",
            ),
            triggerBlock = TriggerBlock(
                triggerType = "interaction",
                triggerLocation = "home_details",
                triggerSource = analyticsEvent.triggerSource,
                triggerObject = "buyability_hdp_component",
            ),
            semanticBlock = SemanticBlock(
                semanticEventNm = "personalized_payment_modal_interaction",
                topicTagTxt = listOf("hdp_spoke"),
            ),
            contextualSchemaBlocks = ContextualSchemaBlocks(
                propertyInformationLite = propertyInformationLite,
                financingCta = financingCta,
                personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite,
            ),
        )

        // Delivery is left to the repository; this method neither retries nor reports an outcome.
        analyticsRepository.track(clickstreamEvent)
    }
}
