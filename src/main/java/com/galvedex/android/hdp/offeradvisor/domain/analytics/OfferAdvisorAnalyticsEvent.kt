/*
 * Defines the closed set of Offer Advisor user events. Because the class is sealed, the use case's
 * exhaustive when needs a new branch whenever a subclass is added.
 */
package com.galvedex.android.hdp.offeradvisor.domain.analytics

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

sealed class OfferAdvisorAnalyticsEvent : HdpUserEvent {
    
    data object OfferAdvisorModuleRender : OfferAdvisorAnalyticsEvent()

    data class OfferAdvisorBuyabilityCtaClick(val triggerSource: String) : OfferAdvisorAnalyticsEvent()

    data class OfferAdvisorBuyabilityCtaImpression(val triggerSource: String) : OfferAdvisorAnalyticsEvent()

    data class OfferTypeClick(
        val strategyType: String
    ) : OfferAdvisorAnalyticsEvent()

    companion object

}
