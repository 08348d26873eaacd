/*
 * Turns a spoke-impression analytics event into one clickstream record and hands it to the
 * analytics repository. The strategy is registered into the app-scoped map of
 * BuyAbilityAnalyticsStrategy implementations under its event's name, and ignores any other kind
 * of event. Only the event's triggerSource and the property, financing and
 * payment-modal details passed in vary between records; every other field is a fixed literal.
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
 * Multibinding adds this instance to the map of strategies under its event's name, so callers
 * reach it through the event without knowing which strategy handles it.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("BuyAbilitySpokePageView")
class BuyAbilitySpokeImpressionStrategy @Inject constructor(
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
        // The safe cast returns early for any other event type, so calling this with an unrelated
        // event is a silent no-op.
        val event = analyticsEvent as? BuyAbilityAnalyticsEvent.BuyAbilitySpokeImpression ?: return

        // The envelope, action, location, object and semantic tags are all constant, so
        // impressions from this strategy differ only by trigger source and the contextual schemas.
        analyticsRepository.track(
            ClickStreamModel(
                envelopeBlock = EnvelopeBlock(
                    eventTemplateId = "252",
                    eventTemplateVersionId = "1",
                    eventTypeId = "7330",
                    eventTypeVersionId = "1",
                ),
                triggerBlock = TriggerBlock(
                    triggerType = "impression",
                    triggerLocation = "home_details",
                    triggerSource = event.triggerSource,
                    triggerObject = "no_trigger_object",
                ),
                semanticBlock = SemanticBlock(
                    semanticEventNm = "view_content",
                    topicTagTxt = listOf("hdp_spoke"),
                ),
                contextualSchemaBlocks = ContextualSchemaBlocks(
                    propertyInformationLite = propertyInformationLite,
                    financingCta = financingCta,
                    personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite,
                ),
            ),
        )
    }

    private companion object
}
