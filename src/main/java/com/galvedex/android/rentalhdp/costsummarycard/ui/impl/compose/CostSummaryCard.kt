/*
 * Renders a collapsible card that lists cost groups from a CostSummaryCardState and, when a total
 * label is present, a total row beneath them. The parent's state is copied into a local
 * currentState, which each group's composable edits through onStateChange. Each group also reports
 * its cost and fees through onTotalAdditionalCost. Those reports are stored by group position,
 * summed into totalCost and totalFees, and passed both to the total row and to onCostTextChange.
 * Expanding or collapsing toggles a saved flag and emits an analytics event only when an
 * analyticsId is given.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.accordion.Accordion
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

/**
 * Builds one Accordion item. Its title holds the card title and, when expanded, the subtitle; its
 * body shows one CostSummaryCardContent per entry of costStateMap. onCostsUpdated and
 * costTextBuilder are handed unchanged to every group. onAccordionEvent receives both the card's
 * own expand and collapse events and the groups' analytics events.
 */
@Composable
fun CostSummaryCard(
    state: CostSummaryCardState,
    modifier: Modifier = Modifier,
    costTextSuffix: String = "",
    onCostsUpdated: ((ItemCostRowState) -> Unit)? = null,
    onAccordionEvent: (CostsAndFeesAnalyticsEvent) -> Unit = {},
    analyticsId: String? = null,
    costTextBuilder: CostTextBuilder? = null,
    onCostTextChange: (String?) -> Unit = {}
) {
    // Seeded from state.isExpanded only on first composition. A later parent state with a
    // different isExpanded does not reset it, and it survives configuration changes.
    var isExpanded by rememberSaveable { mutableStateOf(state.isExpanded) }
    // Cost and fee totals reported by each group, keyed by the group's position
    val renterCosts = rememberSaveable(saver = costMapSaver()) {
        // Keys are positions in costStateMap's iteration order, so each stored pair is tied to a
        // group's index rather than its groupType.
        mutableStateMapOf<Int, Pair<Double?, Double?>>()
    }
    // Rebuilt from every stored group cost on each report by folding addCost from a starting value
    // of null.
    var totalCost by rememberSaveable { mutableStateOf<Double?>(null) }
    // Folded like totalCost, but starting at 0.0 and calling addCost with true. Both totals are
    // recomputed from all groups, so a repeated report from one group replaces that group's
    // earlier share instead of adding to it.
    var totalFees by rememberSaveable { mutableStateOf<Double?>(null) }
    // Uses plain remember, not rememberSaveable. Group edits held here are lost on a configuration
    // change, and the card falls back to the parent's state.
    var currentState by remember { mutableStateOf(state) }

    // Update the internal state when the parent state changes
    LaunchedEffect(state) {
        // Runs after composition whenever a different state object arrives, discarding any group
        // edits held in currentState.
        currentState = state
    }

    NeutralCard(
        modifier = modifier,
        shape = hubAndSpokeShape(),
        content = {
            Accordion(
                itemCount = 1,
                itemTitle = { _ ->
                    Column(
                        modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
                    ) {
                        Text(
                            currentState.title,
                            style = Constellation.textStyle.bodyBold
                        )
                        // The subtitle shows only when it is non-null and the card is expanded.
                        currentState.subTitle?.let { subTitle ->
                            if (isExpanded) {
                                Text(
                                    subTitle,
                                    modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                                    lineHeight = Constellation.size.spacing.default.value.sp,
                                    style = Constellation.textStyle.bodySmall
                                )
                            }
                        }
                    }
                },
                isItemExpanded = { isExpanded },
                onItemExpand = {
                    isExpanded = true
                    if (analyticsId != null) {
                        // The event uses the parent's state.triggerObject, not currentState's.
                        onAccordionEvent(
                            CostsAndFeesAnalyticsEvent.ExpandAccordion(analyticsId, state.triggerObject)
                        )
                    }
                },
                onItemCollapse = {
                    isExpanded = false
                    if (analyticsId != null) {
                        onAccordionEvent(
                            CostsAndFeesAnalyticsEvent.CollapseAccordion(analyticsId, state.triggerObject)
                        )
                    }
                },
                showDivider = true,
                itemContent = { _ ->
                    Column(
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.tighter,
                            bottom = Constellation.size.spacing.default
                        ),
                        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose)
                    ) {
                        // Each group's callbacks capture the index and groupType from this pass,
                        // so a report or edit is attributed to that position and key.
                        currentState.costStateMap.entries.forEachIndexed { index, (groupType, costState) ->
                            CostSummaryCardContent(
                                costState,
                                onStateChange = { updatedState ->
                                    currentState = currentState.copy(
                                        costStateMap = currentState.costStateMap.toMutableMap().apply {
                                            // Replacing a value under an existing key keeps that
                                            // key's place in the copied map's order, so the
                                            // indices used by renterCosts stay aligned with the
                                            // groups.
                                            put(groupType, updatedState)
                                        }
                                    )
                                },
                                onTotalAdditionalCost = { cost, fees ->
                                    renterCosts[index] = Pair(cost, fees)
                                    totalCost = renterCosts.values.map { it.first }
                                        .fold(null as Double?) { sum, value -> sum.addCost(value) }
                                    totalFees = renterCosts.values.map { it.second }
                                        .fold(0.0 as Double?) { sum, value -> sum.addCost(value, true) }
                                    onCostTextChange(
                                        costTextBuilder?.getCostText(
                                            PriceState(totalCost, totalFees, null),
                                            currencyPrefix = costTextSuffix
                                        )
                                    )
                                },
                                onRowStateChange = onCostsUpdated,
                                onAnalyticsEvent = onAccordionEvent,
                                textBuilder = costTextBuilder
                            )
                            // Places a divider only between groups. With three groups, indices 0
                            // and 1 get one and index 2 does not.
                            if (index < currentState.costStateMap.size - 1) {
                                HorizontalLineDivider()
                            }
                        }
                    }
                }
            )
            currentState.totalCostLabel?.let { totalCostLabel ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the label whatever width the price text leaves over, so a
                    // long label wraps instead of pushing the price aside.
                    Text(
                        totalCostLabel,
                        modifier = Modifier.weight(1f),
                        style = Constellation.textStyle.bodyBold
                    )
                    Spacer(Modifier.width(Constellation.size.spacing.tighter))
                    // Shows the same totals that are sent to onCostTextChange, using the card's
                    // builder and suffix. Before any group reports, totalCost is still null.
                    CostPriceText(
                        PriceState(totalCost, totalFees, null),
                        style = Constellation.textStyle.headingXS,
                        builder = costTextBuilder,
                        suffix = costTextSuffix
                    )
                }
            }
        }
    )
}
