/*
 * Renders the offer-advisor body for an enrolled user as one top-aligned column, and only when the
 * state holds strategy items. The strategy list, buyability card, market insights, agent-advice
 * button and about section stack in that order. The caller owns the selection: a strategy click
 * only calls onStrategyItemClick, and the highlight and card change once a new selectedIndex is
 * passed back.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.offeradvisor.ui.compose.offerstrategies.OfferStrategiesComponent
import com.galvedex.android.hdp.offeradvisor.ui.impl.R
import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState
import com.galvedex.android.hdp.powered.by.zhl.PoweredByLegend

@Composable
fun OfferAdvisorEnrolledContent(
    state: OfferAdvisorState,
    onLearnMore: () -> Unit = {},
    onStrategyItemClick: (OfferAdvisorState.StrategyItem) -> Unit = {},
    selectedIndex: Int = 0,
    onAdviceClick: () -> Unit = {},
    onUserEvent: (HdpUserEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an empty strategy list the column stays empty, so the advice button and about
        // section are hidden too.
        if (state.strategyItems.isNotEmpty()) {
            OfferStrategiesComponent(
                strategyItems = state.strategyItems,
                listPrice = state.listPrice,
                onStrategySelected = onStrategyItemClick,
                selectedIndex = selectedIndex,
            )
            // getOrNull avoids a crash on a stale index, e.g. index 3 with three items yields null
            // and skips the card and legend.
            val selectedItem = state.strategyItems.getOrNull(selectedIndex)
            // A null isWithinBuyability also skips both; the card is keyed on the boolean, so
            // switching between strategies on opposite sides of the limit animates the swap, and
            // the lambda's own value lets the outgoing card keep its old state.
            selectedItem?.isWithinBuyability?.let { isWithinBuyability ->
                AnimatedContent(
                    targetState = isWithinBuyability,
                ) { targetIsWithinBuyability ->
                    EnrolledBuyAbilityCard(
                        yourMax = state.buyabilityMaxPrice,
                        withinBuyAbility = targetIsWithinBuyability,
                        onEditClick = onLearnMore,
                        onEvent = onUserEvent,
                    )
                }
                // The legend sits inside the let block, so it appears only together with the
                // buyability card.
                PoweredByLegend(
                    originalListSourceDisclaimer = state.nmlsNumber,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                )
            }
            // Market insights depend only on state, not on which strategy is selected.
            MarketInsights(
                marketBalance = state.marketType,
                daysOnZillow = state.medianDaysOnMarket,
                confidenceText = state.marketInsightText,
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tight,
                ),
                showDaysOnZillow = true,
            )
            // The button just forwards clicks to onAdviceClick and holds no state of its own.
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(R.string.get_advice_from_an_agent),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = Constellation.size.spacing.default,
                    ),
                onClick = onAdviceClick,
            )
            AboutOfferInsights(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            )
        }
    }
}
