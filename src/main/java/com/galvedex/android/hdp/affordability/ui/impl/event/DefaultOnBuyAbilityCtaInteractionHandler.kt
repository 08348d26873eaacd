/*
 * Handles the buy-ability CTA interaction: it ignores any other user event, records analytics, and
 * then queues navigation into the buy-ability flow. Analytics comes first, so tracking is sent
 * before the navigation state is added. Both steps run inside the same suspend call.
 */
package com.galvedex.android.hdp.affordability.ui.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.buyability.analytics.BuyAbilityAnalyticsUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityCtaInteraction
import com.galvedex.android.hdp.analytics.AnalyticsDataResolver
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchBuyAbilityCore
import javax.inject.Inject

/**
 * Contributed as one element of a multibound set in the compose view model scope, so this handler
 * is one of possibly several that receive every user event.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnBuyAbilityCtaInteractionHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val buyAbilityAnalyticsStrategyUseCase: BuyAbilityAnalyticsStrategyUseCase,
    private val analyticsDataResolver: AnalyticsDataResolver,
    private val buyAbilityAnalyticsUseCase: BuyAbilityAnalyticsUseCase
) : DefaultHdpUserEventHandler {

    /**
     * Events that are not OnBuyAbilityCtaInteraction fall through the safe cast as null, and the
     * method returns without doing anything.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnBuyAbilityCtaInteraction)?.let {
            trackAnalytics(it, event.ingressSource)
            // The enrollment and negative-outcome flags are copied from the event into the
            // navigation state, so the launched flow gets the same values the CTA had.
            hdpViewModelEventUseCase.addNavigationState(
                LaunchBuyAbilityCore(
                    isUserEnrolled = it.isUserEnrolled,
                    hasNegativeOutcome = it.hasNegativeOutcome
                )
            )
        }
    }

    /**
     * Receives the interaction as a BuyAbilityAnalyticsEvent, so any event passed here must also
     * implement that type.
     */
    private fun trackAnalytics(
        event: BuyAbilityAnalyticsEvent,
        ingressSource: BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
    ) {

        // Tracks the CTA impression for Tableau.
        buyAbilityAnalyticsUseCase.trackCtaInteractionImpressionForTableau(
            ingressSource
        )

        // When the resolver returns null, the strategy tracking below is skipped, but the Tableau
        // impression above has already been recorded.
        val analyticsData = analyticsDataResolver.resolveAnalyticsData()
        analyticsData
            ?.let {
                // Forwards five parts of the resolved analytics data, unchanged, together with the
                // event.
                buyAbilityAnalyticsStrategyUseCase.track(
                    event,
                    analyticsData.propertyInformationLite,
                    analyticsData.triggerLocationProvider,
                    analyticsData.hdpMortgageRowDetails,
                    analyticsData.financingCta,
                    analyticsData.personalizedPaymentModalDetailsLite,
                )
            }
    }
}
