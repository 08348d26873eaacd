/*
 * Draws one cost line with its label, an optional checkbox, an optional tooltip icon, an optional
 * dropdown of alternative items, a right-aligned price and an optional quantity counter. The
 * checked flag and the count are kept locally so they survive recreation, and they are reset from
 * each new state by an effect. The min and max totals are count times unit price, or 0.0 for an
 * unchecked optional item. They are recomputed and reported through onTotalCostChange only when a
 * new state arrives. User edits go up through onItemChange as copies of the state, and analytics
 * events fire only when both a trigger object and an analytics key are present.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.R as ImplR
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder

/**
 * Caps the price column so a long formatted price cannot squeeze out the weighted label area
 * beside it.
 */
private val PRICE_MAX_WIDTH = 200.dp

/**
 * Renders a single cost item row with label, checkbox, counter, price text, dropdown, and tooltip.
 *
 * Manages internal state for selection, quantity, and price calculations. Notifies parent
 * composables of total cost changes via callbacks.
 */
@Composable
fun CostItemRow(
    state: ItemCostRowState,
    modifier: Modifier = Modifier,
    list: List<ItemCostRowState> = emptyList(),
    onItemSelected: (Int) -> Unit = {},
    onTooltipClick: () -> Unit = {},
    onItemChange: (ItemCostRowState) -> Unit = {},
    onTotalCostChange: (Double?, Double?) -> Unit,
    onAnalyticsEvent: (CostsAndFeesAnalyticsEvent) -> Unit = {},
    analyticsKey: String? = null,
    priceContentDescription: String = "",
    builder: CostTextBuilder? = null
) {
    // Local copies let the checkbox and counter react at once, before the parent sends back a new
    // state; the LaunchedEffect below overwrites them whenever state changes.
    val isChecked = rememberSaveable { mutableStateOf(state.isChecked) }
    val selectedCount = rememberSaveable { mutableIntStateOf(state.selectedCount) }
    val isMenuExpanded = rememberSaveable { mutableStateOf(false) }

    // An item with minCount 0 can be left out entirely, so it gets a checkbox and counts as 0.0
    // while unchecked.
    val isOptional = state.minCount == 0
    // For example, minCount 2 and maxCount 5 shows the counter, while minCount 1 and maxCount 1,
    // or minCount 0 and maxCount 1, hides it.
    val isCounterVisible = state.minCount != state.maxCount && state.maxCount > 1

    // Seeded at first composition so the first frame already shows a price, before the effect runs
    // and reports it.
    val totalMinCost =
        rememberSaveable {
            mutableStateOf(computeMinTotalCost(isOptional, state, isChecked, selectedCount))
        }

    val totalMaxCost =
        rememberSaveable {
            mutableStateOf(computeMaxTotalCost(isOptional, state, isChecked, selectedCount))
        }

    // Runs on first composition and again whenever a different state is passed, so the parent is
    // told the totals at least once even if the user never touches the row.
    LaunchedEffect(state) {
        isChecked.value = state.isChecked
        selectedCount.intValue = state.selectedCount

        // Checkbox and counter handlers do not call this, so the displayed totals follow a user
        // edit only after the parent feeds the changed state back in.
        updateTotalCost(
            onTotalCostChange, isOptional, state, isChecked, selectedCount, totalMinCost, totalMaxCost
        )
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isOptional) {
                    // Drops the minimum touch-target padding that Material3 adds around the
                    // checkbox, so it lines up tightly with the label text.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                    ) {
                        // The local flag flips first so the box redraws immediately, and
                        // onItemChange then receives a copy with only isChecked changed.
                        StyledCheckbox(
                            checked = isChecked.value, modifier = Modifier.testTag("TEST_CHECK_BOX_TAG"), onCheckedChange = { checked ->
                                isChecked.value = checked
                                onItemChange(state.copy(isChecked = checked))
                                state.triggerObject?.let { triggerObject ->
                                    analyticsKey?.let { key ->
                                        onAnalyticsEvent(
                                            CostsAndFeesAnalyticsEvent.ClickCheckbox(key, triggerObject)
                                        )
                                    }
                                }
                            })
                    }
                }

                // fill = false lets the label column be narrower than its share, so the chevron
                // sits right after short text instead of at the far edge.
                Column(
                    modifier = Modifier.weight(1f, false), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        WrapTextContent(
                            state.label,
                            Modifier.weight(1f, false),
                            Constellation.textStyle.body,
                        )

                        // The disclaimer text is not passed to onTooltipClick; the caller decides
                        // what to show.
                        state.toolTipDisclaimer?.let {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cn_info_outline),
                                contentDescription = stringResource(ImplR.string.csc_tooltip_icon_content_description),
                                modifier = Modifier
                                    .padding(start = Constellation.size.spacing.tighter)
                                    .clickable { onTooltipClick() }
                                    .size(Constellation.size.dimension.icon.md),
                                tint = Constellation.color.text.neutral,
                            )
                        }
                    }

                    state.subLabel?.let {
                        Text(
                            text = it, color = Constellation.color.text.subtle, style = Constellation.textStyle.bodySmall
                        )
                    }
                }

                // A dropdown is offered only when there is more than one alternative to choose
                // from.
                if (list.size > 1) {
                    StyledBareIconButton(
                        state = IconButtonState(
                            iconResId = R.drawable.ic_cn_chevron_down_filled,
                            iconContentDescription = stringResource(ImplR.string.csc_chevron_down_icon_content_description)
                        ),
                        onClick = { isMenuExpanded.value = !isMenuExpanded.value },
                        modifier = Modifier.size(dimensionResource(R.dimen.icon_size_x_small)),
                    )

                    DropdownMenu(
                        expanded = isMenuExpanded.value,
                        onDismissRequest = { isMenuExpanded.value = false },
                        modifier = Modifier.fillMaxWidth(0.8f)
                    ) {
                        // onItemSelected receives the position in list, so the caller must resolve
                        // that index against the same list it passed in.
                        list.forEachIndexed { index, item ->
                            CostItemDropdownItem(
                                label = item.label,
                                onClick = {
                                    isMenuExpanded.value = false
                                    onItemSelected(index)
                                    state.triggerObject?.let { triggerObject ->
                                        analyticsKey?.let { key ->
                                            onAnalyticsEvent(
                                                CostsAndFeesAnalyticsEvent.SelectDropdown(key, triggerObject)
                                            )
                                        }
                                    }
                                }
                            ) {
                                // The "each" prefix is added only for numeric prices, because a
                                // displayText entry is shown as-is.
                                val unitText =
                                    if (item.priceState?.displayText != null) null
                                    else stringResource(ImplR.string.csc_each)

                                CostPriceText(
                                    state = item.priceState ?: PriceState(),
                                    prefix = unitText,
                                    builder = builder,
                                    modifier = Modifier.weight(0.3f),
                                    style = Constellation.textStyle.bodyBold,
                                    align = TextAlign.End
                                )
                            }
                            // Dividers go between entries only, so none follows the last one.
                            if (index < list.lastIndex) {
                                HorizontalLineDivider()
                            }
                        }
                    }
                }
            }

            val finalMinCost = totalMinCost.value
            // With no max cost and a zero min cost, the max cost is shown as 0
            val finalMaxCost = when {
                // For example, minPrice 0.0 with count 2 and no maxPrice or displayText gives min
                // 0.0 and max null, which is displayed as 0.0.
                totalMaxCost.value == null && totalMinCost.value == 0.0 -> 0.0
                else -> totalMaxCost.value
            }
            // The row price uses the computed totals, not the item's unit prices, while any
            // displayText from the state passes through unchanged.
            CostPriceText(
                state = PriceState(
                    minPrice = finalMinCost,
                    maxPrice = finalMaxCost,
                    displayText = state.priceState?.displayText
                ),
                builder = builder,
                modifier = Modifier
                    .widthIn(max = PRICE_MAX_WIDTH)
                    .semantics { if (priceContentDescription.isNotEmpty()) contentDescription = priceContentDescription },
                style = Constellation.textStyle.body,
                align = TextAlign.End
            )
        }

        // Shown when the range allows a choice and the item is either required or checked; an
        // unchecked optional item hides the counter because it contributes 0.0.
        if (!(!isChecked.value && isOptional) && isCounterVisible) {
            val triggerObject = state.triggerObject
            val onCounterClick = {
                triggerObject?.let { obj ->
                    analyticsKey?.let { key ->
                        onAnalyticsEvent(CostsAndFeesAnalyticsEvent.ClickCounter(key, obj))
                    }
                }
            }
            // The lower bound is at least 1, so an optional item (minCount 0) cannot be counted
            // down to zero; unchecking it is how it drops to nothing.
            Counter(
                value = selectedCount.intValue,
                onDecrement = {
                    selectedCount.intValue--
                    onItemChange(state.copy(selectedCount = selectedCount.intValue))
                    onCounterClick()
                },
                onIncrement = {
                    selectedCount.intValue++
                    onItemChange(state.copy(selectedCount = selectedCount.intValue))
                    onCounterClick()
                },
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tighter)
                    .testTag("TEST_COUNTER_TAG"),
                min = maxOf(state.minCount, 1),
                max = state.maxCount
            )
        }
    }
}

/**
 * Lays out one dropdown entry as a clickable row with its label on the left and the caller's
 * trailing content on the right; the weighted label takes whatever width the spacer and content
 * leave.
 */
@Composable
private fun CostItemDropdownItem(
    label: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(all = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.7f),
            style = Constellation.textStyle.body,
        )

        Spacer(modifier = Modifier.width(Constellation.size.spacing.loose))

        content()
    }
}

/**
 * Returns 0.0 for an unchecked optional item and null when there is no minPrice; otherwise it
 * returns minPrice times the current count.
 */
private fun computeMinTotalCost(
    isOptional: Boolean,
    state: ItemCostRowState,
    isChecked: MutableState<Boolean>,
    selectedCount: MutableIntState,
): Double? {
    // Unchecked optional fees cost $0
    if (isOptional && !isChecked.value) return 0.0
    // min = selectedCount × minPrice
    val basePrice =
        state.priceState?.minPrice
            ?: return null
    // For example, minPrice 25.0 with count 3 gives 75.0; isChecked is ignored for required items.
    return basePrice * selectedCount.intValue
}

/**
 * Mirrors computeMinTotalCost using maxPrice, except that a missing maxPrice becomes 0.0 when
 * displayText exists rather than null.
 */
private fun computeMaxTotalCost(
    isOptional: Boolean,
    state: ItemCostRowState,
    isChecked: MutableState<Boolean>,
    selectedCount: MutableIntState,
): Double? {
    // Unchecked optional fees cost $0
    if (isOptional && !isChecked.value) return 0.0
    // max = selectedCount × maxPrice
    val maxPrice = state.priceState?.maxPrice
    // For example, maxPrice null with displayText present gives 0.0, and maxPrice null without it
    // gives null; maxPrice 40.0 with count 2 gives 80.0.
    if (maxPrice == null) {
        return if (state.priceState?.displayText != null) 0.0
        else null  // No price info at all
    }
    return maxPrice * selectedCount.intValue
}

/**
 * Recomputes both totals from the current local checked flag and count, stores them so the row
 * redraws, then reports them to the parent.
 */
private fun updateTotalCost(
    onTotalCostChange: (Double?, Double?) -> Unit,
    isOptional: Boolean,
    state: ItemCostRowState,
    isChecked: MutableState<Boolean>,
    selectedCount: MutableIntState,
    totalMinCost: MutableState<Double?>,
    totalMaxCost: MutableState<Double?>
) {
    totalMinCost.value = computeMinTotalCost(isOptional, state, isChecked, selectedCount)
    totalMaxCost.value = computeMaxTotalCost(isOptional, state, isChecked, selectedCount)
    // Reads back the just-written states, so the parent receives exactly the values the row
    // displays.
    onTotalCostChange(totalMinCost.value, totalMaxCost.value)
}
