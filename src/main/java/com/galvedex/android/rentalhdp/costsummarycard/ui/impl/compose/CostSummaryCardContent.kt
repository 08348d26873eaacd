/*
 * Renders a cost summary card's content: an optional title and subtitle, then one cost item row
 * per entry of the state's row map, with a show more/less toggle that limits the list to five rows
 * when there are more than five, and a tooltip bottom sheet for the row whose tooltip was tapped.
 * Row edits never change the state in place. Each callback builds a copied map and hands a new
 * CostState to onStateChange, so the caller must pass that state back for the change to appear.
 * Each row reports its min and max cost by position. updateTotalAdditionalCost sums those pairs
 * and sends the totals to onTotalAdditionalCost whenever a row reports or the state changes.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.R
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

/**
 * Composable that displays the card content for the Cost Summary Card.
 * It renders the list of cost items, the "Show more/less" functionality,
 * and the tooltip bottom sheet
 *
 * @param state The [CostState] object that holds the data needed to display the card content.
 * @param modifier [Modifier] to be applied to the layout corresponding to the content.
 * @param onTotalAdditionalCost [Function] that is called when the total additional cost is calculated (min to max).
 * @param onStateChange Callback to observe state changes.
 * @param onRowStateChange Callback triggered when a specific cost row state changes; includes the updated row state.
 * @param onAnalyticsEvent Analytics event handler.
 *
 * @param tooltipTitle Tooltip title, reported with the tooltip click analytics event and passed to each row.
 * @param tooltipDescription Tooltip description, reported with the tooltip click analytics event.
 *
 * @param rowTitle The title of the cost item row.
 * @param textBuilder An optional [CostTextBuilder] to build custom text for each cost item row.
 */
@Composable
fun CostSummaryCardContent(
    state: CostState,
    modifier: Modifier = Modifier,
    onStateChange: (CostState) -> Unit = {},
    onTotalAdditionalCost: (Double?, Double?) -> Unit,
    onRowStateChange: ((ItemCostRowState) -> Unit)? = null,
    onAnalyticsEvent: (CostsAndFeesAnalyticsEvent) -> Unit = {},

    tooltipTitle: String? = null,
    tooltipDescription: String? = null,

    rowTitle: String = "",
    textBuilder: CostTextBuilder? = null,
) {
    // The two totals are saveable, but the per-row map they are summed from is only remembered, so
    // after recreation the totals reflect only rows that report again.
    val totalMinCost = rememberSaveable { mutableStateOf<Double?>(null) }
    val totalMaxCost = rememberSaveable { mutableStateOf<Double?>(null) }
    // Min and max cost per row, keyed by the row's position in the displayed list rather than by
    // the state map key; entries are only added or overwritten, so a row hidden by contracting
    // keeps its last reported pair in the sums.
    val costRowCostMap = remember { mutableStateMapOf<Int, Pair<Double?, Double?>>() }
    // Position of the row whose tooltip sheet is open, or null when no sheet is shown.
    val tooltipIndex = rememberSaveable { mutableStateOf<Int?>(null) }

    // The starting mode is chosen once, from the row count at first composition, and is not
    // recomputed when later states bring a different count: 7 rows start CONTRACTED, while 3 rows
    // start NEITHER, which this code treats as showing every row.
    val showMoreLessState = rememberSaveable {
        mutableStateOf(
            when {
                state.costRowStateMap.size > 5 -> ShowHideContentState.CONTRACTED
                else -> ShowHideContentState.NEITHER
            }
        )
    }

    val shouldShowLessItem = showMoreLessState.value == ShowHideContentState.CONTRACTED
    val maxItemCountToShow = 5
    // Contracted shows the first five rows; any other mode shows all of them, so 7 rows give 5
    // while contracted and 7 once expanded.
    val visibleItemsCount = if (shouldShowLessItem) maxItemCountToShow else state.costRowStateMap.size

    // Keyed on state, so the totals are recomputed and reported again each time a new CostState
    // arrives, including on first composition.
    LaunchedEffect(state) {
        updateTotalAdditionalCost(
            costRowCostMap = costRowCostMap,
            onTotalAdditionalCost = onTotalAdditionalCost,
            totalMinCost = totalMinCost,
            totalMaxCost = totalMaxCost,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle are each skipped when null.
        state.title?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodySmallBold,
            )
        }
        state.subTitle?.let {
            Text(
                text = it,
                style = Constellation.textStyle.body,
            )
        }

        val currentState = showMoreLessState.value
        val showMoreDescription = stringResource(R.string.csc_show_more)
        val showLessDescription = stringResource(R.string.csc_show_less)

        ShowHideContent(
            currentState,
            onExpanded = { showMoreLessState.value = ShowHideContentState.EXPANDED },
            onContracted = { showMoreLessState.value = ShowHideContentState.CONTRACTED },
            seeMoreText = showMoreDescription,
            seeLessText = showLessDescription,
            expansionIconType = ExpansionIconType.Trailing,
        ) {
            val maxItemsToShow = visibleItemsCount
            // Row positions follow the iteration order of the map's entries, and these positions
            // are what tooltipIndex and costRowCostMap store.
            val allCostItems = state.costRowStateMap.entries.withIndex()
            val visibleCostItems = allCostItems.take(maxItemsToShow)
            visibleCostItems.forEach { (index, costItem) ->
                val (key, itemCostRowStateOptions) = costItem
                // selectedOptionIndex must lie within the option list, otherwise this lookup
                // throws.
                val selectedOption = itemCostRowStateOptions.itemCostRowStateOptions[itemCostRowStateOptions.selectedOptionIndex]
                // The last visible row gets no bottom padding, so the spacing only separates rows.
                // Choosing an option marks every option of that row as checked, records the chosen
                // index and reports the whole copied state. The tooltip title doubles as the row's
                // analytics key, and rowTitle becomes its price content description.
                CostItemRow(
                    state = selectedOption,
                    modifier = if (index == visibleCostItems.lastIndex) Modifier else Modifier.padding(bottom = Constellation.size.spacing.default),
                    list = itemCostRowStateOptions.itemCostRowStateOptions,
                    onItemSelected = { selectedIndex ->
                        val currentMap = state.costRowStateMap.toMutableMap()
                        val newOptionStates = itemCostRowStateOptions.itemCostRowStateOptions.map { option ->
                            option.copy(isChecked = true)
                        }
                        currentMap[key] = itemCostRowStateOptions.copy(
                            selectedOptionIndex = selectedIndex,
                            itemCostRowStateOptions = newOptionStates,
                        )
                        onStateChange(state.copy(costRowStateMap = currentMap))
                    },
                    onTooltipClick = {
                        tooltipIndex.value = index

                        // analytics
                        if (!tooltipTitle.isNullOrBlank() && !tooltipDescription.isNullOrBlank()) {
                            // The analytics event is sent only when both tooltip title and
                            // description are non-blank, while the sheet opens either way.
                            onAnalyticsEvent(
                                CostsAndFeesAnalyticsEvent.ClickTooltip(tooltipTitle, tooltipDescription)
                            )
                        }
                    },
                    onItemChange = { updatedRowState ->
                        val currentMap = state.costRowStateMap.toMutableMap()
                        val currentOptionState = currentMap[key]
                        val updatedOptionStates = currentOptionState?.itemCostRowStateOptions?.toMutableList()?.apply {
                            // The edited row replaces the selected option in the list read from
                            // the current map; if the key is missing, the new list holds only the
                            // edited row. The copy is then made from the captured row options, so
                            // only the option list changes before the state and the edited row are
                            // reported.
                            this[itemCostRowStateOptions.selectedOptionIndex] = updatedRowState
                        } ?: listOf(updatedRowState)
                        currentMap[key] = itemCostRowStateOptions.copy(
                            itemCostRowStateOptions = updatedOptionStates,
                        )
                        onStateChange(state.copy(costRowStateMap = currentMap))
                        onRowStateChange?.invoke(updatedRowState)
                    },
                    onTotalCostChange = { minCost, maxCost ->
                        costRowCostMap[index] = Pair(minCost, maxCost)
                        updateTotalAdditionalCost(
                            costRowCostMap = costRowCostMap,
                            onTotalAdditionalCost = onTotalAdditionalCost,
                            totalMinCost = totalMinCost,
                            totalMaxCost = totalMaxCost,
                        )
                    },
                    onAnalyticsEvent = onAnalyticsEvent,
                    analyticsKey = tooltipTitle,
                    priceContentDescription = rowTitle,
                    builder = textBuilder,
                )
            }
        }
    }

    // shows the tooltip bottom sheet
    tooltipIndex.value?.let { index ->
        CostTooltipBottomSheet(
            state = state,
            index = index,
            onDismissRequest = {
                tooltipIndex.value = null
            },
        )
    }
}

/**
 * Folds every stored row pair into a min total and a max total, stores both and passes them to the
 * callback; addCost decides how null and infinite values combine.
 */
private fun updateTotalAdditionalCost(
    costRowCostMap: SnapshotStateMap<Int, Pair<Double?, Double?>>,
    onTotalAdditionalCost: (Double?, Double?) -> Unit,
    totalMinCost: MutableState<Double?>,
    totalMaxCost: MutableState<Double?>,
) {
    // The min fold starts from null, so an empty map yields a null minimum.
    totalMinCost.value = costRowCostMap.values.map { it.first }.fold<Double?, Double?>(null) { acc, value ->
        acc.addCost(value)
    }
    // The max fold starts from 0.0 and opts into infinity, so an empty map yields 0.0 rather than
    // null.
    totalMaxCost.value = costRowCostMap.values.map { it.second }.fold<Double?, Double?>(0.0) { acc, value ->
        acc.addCost(value, includeInfinity = true)
    }
    // Reported on every recomputation, even when neither total changed.
    onTotalAdditionalCost(totalMinCost.value, totalMaxCost.value)
}
