/*
 * Turns each Offer Advisor event into a click-stream model and hands it to the analytics
 * repository. The caller passes the event along with the property, financing CTA and payment-modal
 * context. The use case picks the builder that matches the event subtype, forwards only the
 * context that builder accepts, and tracks the result. It holds no state beyond the injected
 * repository, so calls need no particular order.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.hdp.offeradvisor.domain.analytics.events.createModuleRenderClickStream
import com.galvedex.android.hdp.offeradvisor.domain.analytics.events.createOfferTypeClickClickStream
import javax.inject.Inject

/**
 * Use case for tracking Offer Advisor analytics events.
 */
class OfferAdvisorAnalyticsUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    
    /**
     * Tracks an Offer Advisor analytics event.
     */
    fun trackEvent(
        event: OfferAdvisorAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?
    ) {
        // The when runs as a statement over the sealed type, and each branch builds one model and
        // tracks it exactly once. The render and offer-type branches drop the two nullable context
        // values.
        when (event) {
            is OfferAdvisorAnalyticsEvent.OfferAdvisorModuleRender -> {
                val clickStream = createModuleRenderClickStream(
                    propertyInformationLite = propertyInformationLite
                )
                analyticsRepository.track(clickStream)
            }

            is OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaClick -> {
                // Both buyability branches pass the event's trigger source and the two nullable
                // context values straight through. A null financing CTA or modal detail is handed
                // on as null rather than given a default here.
                val clickStream = com.galvedex.android.hdp.offeradvisor.domain.analytics.events.createBuyabilityCtaInteractionClickStream(
                    triggerSource = event.triggerSource,
                    propertyInformationLite = propertyInformationLite,
                    financingCta = financingCta,
                    personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
                )
                analyticsRepository.track(clickStream)
            }

            is OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaImpression -> {
                val clickStream = com.galvedex.android.hdp.offeradvisor.domain.analytics.events.createBuyabilityCtaImpressionClickStream(
                    triggerSource = event.triggerSource,
                    propertyInformationLite = propertyInformationLite,
                    financingCta = financingCta,
                    personalizedPaymentModalDetailsLite = personalizedPaymentModalDetailsLite
                )
                analyticsRepository.track(clickStream)
            }

            is OfferAdvisorAnalyticsEvent.OfferTypeClick -> {
                // The raw strategy type is forwarded unchanged; the builder maps it to a pill
                // identifier.
                val clickStream = createOfferTypeClickClickStream(
                    strategyType = event.strategyType,
                    propertyInformationLite = propertyInformationLite
                )
                analyticsRepository.track(clickStream)
            }
        }
    }
}
