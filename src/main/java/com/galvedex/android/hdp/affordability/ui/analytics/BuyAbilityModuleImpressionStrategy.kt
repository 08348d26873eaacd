/*
 * Builds and sends the clickstream record for an impression of the BuyAbility module on the home
 * details page. As with the other strategies, track gets the base event type from the dispatcher.
 * It exits unless the event is a ModuleImpression. It then assembles a ClickStreamModel whose
 * envelope, trigger and semantic blocks are all constants, with a fixed trigger name and no
 * trigger object. The contextual blocks take the property, mortgage row and financing CTA details.
 * The result goes straight to the analytics repository, and nothing is kept between calls.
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
 * Joins the same AppScope strategy collection as the click strategy, so the dispatcher can find it
 * only through that collection.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("BuyAbilityModuleImpressionView")
public class BuyAbilityModuleImpressionStrategy @Inject constructor(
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
        // Other event types are ignored here, so a wrongly keyed map entry sends nothing rather
        // than a mislabelled record.
        if (analyticsEvent !is BuyAbilityAnalyticsEvent.BuyAbilityModuleImpression) return
        // The trigger name is constant because this event carries no trigger source. Unlike the
        // click record, this one includes mortgage row details and leaves out payment-modal
        // details.
        val clickstreamEvent = ClickStreamModel(
            envelopeBlock = EnvelopeBlock(
                eventTemplateId = "474",
                eventTemplateVersionId = "1",
                eventTypeId = "7329",
                eventTypeVersionId = "1",
            ),
            triggerBlock = TriggerBlock(
                triggerType = "impression",
                triggerLocation = "home_details",
                triggerSource = "hdp_finance_hub",
                triggerObject = "no_trigger_object",
            ),
            semanticBlock = SemanticBlock(
                semanticEventNm = "view_content",
                topicTagTxt = listOf("hdp_module_impression"),
            ),
            contextualSchemaBlocks = ContextualSchemaBlocks(
                propertyInformationLite = propertyInformationLite,
                hdpMortgageRowDetails = hdpMortgageRowDetails,
                financingCta = financingCta,
            ),
        )
        // The repository owns delivery; nothing is returned or retried here.
        analyticsRepository.track(clickstreamEvent)
    }
}
