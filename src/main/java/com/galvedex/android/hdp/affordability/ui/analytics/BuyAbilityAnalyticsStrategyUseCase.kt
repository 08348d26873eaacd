/*
 * Routes a BuyAbility analytics event to the strategy registered under the event's name and passes
 * all property, financing and payment context through unchanged. The strategy map is injected
 * whole, so adding an event means adding both an event type and a strategy under a matching key.
 * Each strategy still checks the concrete event type before sending anything.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import javax.inject.Inject

class BuyAbilityAnalyticsStrategyUseCase @Inject constructor(
    private val analyticsStrategies: Map<String, @JvmSuppressWildcards BuyAbilityAnalyticsStrategy>,
) {
    fun track(
        event: BuyAbilityAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?,
        hdpMortgageRowDetails: HdpMortgageRowDetailsLite?,
        financingCta: FinancingCtaLite?,
        personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite?,
    ) {
        // The key is the event's fixed name: a CtaClick event looks up
        // "BuyAbilityCtaClickInteraction" and a module impression looks up
        // "BuyAbilityModuleImpressionView".
        val strategy = analyticsStrategies[event.name]
        // When no strategy sits under that key, the safe call skips tracking: nothing is sent and
        // no error is raised.
        strategy?.track(
            event,
            propertyInformationLite,
            triggerLocationProvider,
            hdpMortgageRowDetails,
            financingCta,
            personalizedPaymentModalDetailsLite,
        )
    }
}
