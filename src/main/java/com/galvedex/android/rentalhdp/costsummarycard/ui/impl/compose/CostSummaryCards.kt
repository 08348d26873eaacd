/*
 * Renders a vertical stack of cost summary cards from a map of card states, followed by an
 * optional disclaimer and a list of tappable extra links. Each card reports label changes through
 * one callback. That callback updates the saved selection for its card type and then forwards both
 * the move-in and monthly selections together. Link taps are turned into OnRentalLinkClick events
 * and passed up through onLinkClick.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.domain.CardType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ExtraLink
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.OnRentalLinkClick
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

/**
 * Cards appear in the iteration order of costSummaryCardStateMap. Row clicks and accordion
 * analytics are passed straight through to each card.
 */
@Composable
fun CostSummaryCards(
    state: CostSummaryCardMapState,
    modifier: Modifier = Modifier,
    onCostRowClick: ((ItemCostRowState) -> Unit)? = null,
    onAnalyticsEvent: (CostsAndFeesAnalyticsEvent) -> Unit = {},
    selectedLabel: String? = null,
    costTextBuilder: CostTextBuilder? = null,
    onSelectionChange: (String?, String?) -> Unit = { _, _ -> },
    onLinkClick: (HdpUserEvent) -> Unit = {}
) {

    // Selected labels per card type, kept across recreation
    val moveInSelection = rememberSaveable { mutableStateOf<String?>(null) }
    // Both selections start as null and keep their last label across recomposition.
    val monthlySelection = rememberSaveable { mutableStateOf<String?>(null) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // Show the list of cost summary cards
        state.costSummaryCardStateMap.forEach { (type, cardState) ->
            CostSummaryCard(
                state = cardState,
                onCostsUpdated = onCostRowClick,
                onAccordionEvent = onAnalyticsEvent,
                costTextBuilder = costTextBuilder,
                onCostTextChange = remember(type, monthlySelection, moveInSelection, onSelectionChange) {
                    { selectedLabel: String? ->
                        when (type) {
                            // The selection is written before onSelectionChange runs, so the
                            // callback already sees the new value for this card type.
                            CardType.MONTHLY -> monthlySelection.value = selectedLabel // Update state directly
                            CardType.MOVE_IN -> moveInSelection.value = selectedLabel  // Update state directly
                            else -> {} //Do nothing here
                        }
                        // Both selections are always reported, move-in first and monthly second.
                        // For example, if the monthly card picks "A" while move-in is still null,
                        // the call is onSelectionChange(null, "A"). For any other card type the
                        // stored values are unchanged, but the callback still fires.
                        onSelectionChange(moveInSelection.value, monthlySelection.value)
                    }
                }
            )
        }

        // Show the disclaimer if present
        state.disclaimer?.let {
            // The top padding is added on top of the column's own spacing, so the disclaimer sits
            // further from the last card.
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                text = it,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.subtle
            )
        }

        // The links column is only composed when there is at least one link, so an empty list adds
        // no element and no extra spacing.
        if (state.extraLinks.isNotEmpty()) {
            ExtraLinks(
                extraLinks = state.extraLinks,
                onRentalLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Lays out the links top to bottom, left-aligned, in list order, with a small gap below each one.
 */
@Composable
private fun ExtraLinks(
    extraLinks: List<ExtraLink>,
    onRentalLinkClick: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each title is drawn as underlined link-colored text. Tapping it wraps that link's url in
        // OnRentalLinkClick and hands the event to the callback.
        extraLinks.forEach { extraLink ->

            Text(
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.tighter)
                    .clickable(
                        onClick = { onRentalLinkClick(OnRentalLinkClick(extraLink.url)) },
                    ),
                text = extraLink.title,
                style = Constellation.textStyle.bodyXS,
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
