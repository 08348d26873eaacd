/*
 * Lays out the not-enrolled screen from a single OfferAdvisorState without keeping any state of
 * its own. The caller owns the selected strategy index and supplies the click, selection and event
 * callbacks, and this function forwards them to the child sections.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.offeradvisor.ui.compose.offerstrategies.OfferStrategiesComponent
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

/**
 * Shown when the user is NOT enrolled in Offer Advisor.
 * Order: Offer Strategies → Market Insights → BuyAbility card → About Offer Insights.
 * Nothing is shown when there are no strategy items.
 */
@Composable
fun OfferAdvisorUnEnrolledContent(
    state: OfferAdvisorState,
    onBuyAbilityClick: () -> Unit = {},
    onStrategySelected: (OfferAdvisorState.StrategyItem) -> Unit = {},
    selectedIndex: Int = 0,
    onUserEvent: (HdpUserEvent) -> Unit = {}
) {
    // The Column is always emitted, so an empty strategy list leaves an empty full-width column
    // rather than no node at all.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This guard covers all four sections, not just the strategies, so a state with zero
        // strategy items hides the market, card and about sections too.
        if (state.strategyItems.isNotEmpty()) {
            // selectedIndex is passed on unchecked, and an out-of-range value is absorbed
            // downstream by getOrNull.
            OfferStrategiesComponent(
                strategyItems = state.strategyItems,
                listPrice = state.listPrice,
                onStrategySelected = onStrategySelected,
                selectedIndex = selectedIndex
            )

            // The median days value is supplied, but its display flag is set to false here.
            MarketInsights(
                marketBalance = state.marketType,
                daysOnZillow = state.medianDaysOnMarket,
                confidenceText = state.marketInsightText,
                showDaysOnZillow = false
            )

            // Default spacing above and below separates the card from its neighbours, and
            // onUserEvent is forwarded as the card's eventHandler.
            NotEnrolledBuyAbilityCard(
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default
                ),
                onClick = onBuyAbilityClick,
                eventHandler = onUserEvent
            )

            AboutOfferInsights(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter)
            )
        }
    }
}
