/*
 * Renders a unit picker as a dropdown whose rows are headers and selectable units.
 * SelectorDropDown draws nothing for an empty unit list. Otherwise buildDropDownState derives a
 * title, a placeholder and flags from the card state, and SelectorDropDownContent renders them.
 * SelectorDropDownContent keeps the shown text and the open flag in saveable state. It draws each
 * header or unit row with dividers between rows, and it passes the clicked row's position in the
 * full list to onUnitClick.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesDropDownState
import com.galvedex.android.bdp.costsAndFees.ui.state.SelectorSummaryCardState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.Dropdown

@Composable
fun SelectorDropDown(
    state: SelectorSummaryCardState,
    modifier: Modifier = Modifier,
    onUnitClick: (Int) -> Unit,
) {
    // This list is only used to find out whether any entry has a representative floor plan, and an
    // empty list gives false.
    val bedSelectorState = state.selectedBedSelectorStateList
    // With no unit entries the composable emits nothing at all, not even the padded column.
    if (state.selectedUnitSelectorStateList.isEmpty()) {
        return
    }

    Column(modifier = modifier.padding(Constellation.size.spacing.default)) {
        // Building the state here resolves the title and placeholder strings in the current
        // composition, so they follow locale and resource changes.
        SelectorDropDownContent(
            state = buildDropDownState(
                state = state,
                hasRepresentativeFloorPlan = bedSelectorState.any { b -> b.hasRepresentativeFloorPlan },
            ),
            onUnitClick = onUnitClick,
        )
    }
}

@Suppress("LongMethod")
@Composable
fun SelectorDropDownContent(
    state: BdpCostsAndFeesDropDownState,
    modifier: Modifier = Modifier,
    onUnitClick: (Int) -> Unit,
) {
    val unitUiState: List<UnitSelectorState> = state.unitSelectorStateList
    // The placeholder is only the initial value, and rememberSaveable keeps it across recreation.
    // Later placeholder changes reach the field only through the effect below.
    var selectedValueText: String? by rememberSaveable {
        mutableStateOf(
            value = state.placeHolderText,
        )
    }
    // The open flag is also saved, so an open menu stays open after recreation.
    var expanded: Boolean by rememberSaveable { mutableStateOf(false) }

    // The effect below is keyed on the list value, so it restarts whenever a list unequal to the
    // previous one arrives.
    val updatedUnitUiState by rememberUpdatedState(unitUiState)
    // Reset the shown value when the unit list changes, unless the menu is open
    LaunchedEffect(updatedUnitUiState) {
        // The reset is skipped while the menu is open, so the text is not replaced under the user.
        if (!expanded) {
            // A non-null placeholder wins. Otherwise the first entry's text is used if that entry
            // is a unit item. If it is a header the result is null, and the field shows an empty
            // string.
            selectedValueText = if (state.placeHolderText != null) {
                state.placeHolderText
            } else {
                (unitUiState.firstOrNull() as? UnitSelectorState.UnitSelectorItemState)?.getSelectedValueText()
            }
        }
    }

    // itemCount counts header rows as well, so the index passed to the row lambda is a position in
    // the mixed list.
    Dropdown(
        itemCount = unitUiState.size,
        value = selectedValueText.orEmpty(),
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier.testTag("DROP_DOWN_TEST_TAG"),
        label = state.title,
        menuBackground = Constellation.color.bg.neutral,
    ) { index: Int ->
        when (val uiState = unitUiState[index]) {
            is UnitSelectorState.UnitSelectorHeaderState -> {
                // Example: one header and three items give size 4. A header with availableSize 3
                // is hidden because 3 < 3 is false, while availableSize 2 shows it.
                if (uiState.availableSize < unitUiState.size - 1) {
                    BdpCostsAndFeesDropDownMenuHeaderItem(
                        state = uiState,
                        isWaitListed = state.isWaitListed,
                        hasRepresentativeFloorPlan = state.hasRepresentativeFloorPlan,
                    )
                }
            }

            is UnitSelectorState.UnitSelectorItemState -> {
                // The click closes the menu and stores this row's joined text before the caller
                // runs. The index it reports counts header rows too.
                BdpCostsAndFeesDropDownMenuItem(
                    state = uiState,
                    onClick = {
                        expanded = false
                        selectedValueText = uiState.getSelectedValueText()
                        onUnitClick.invoke(index)
                    },
                )
            }
        }
        // A divider follows every row except the last, including a header row that the check above
        // left empty.
        if (index < unitUiState.size - 1) {
            HorizontalLineDivider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 1.dp,
                ),
            )
        }
    }
}

@Composable
fun BdpCostsAndFeesDropDownMenuHeaderItem(
    state: UnitSelectorState.UnitSelectorHeaderState,
    isWaitListed: Boolean = false,
    hasRepresentativeFloorPlan: Boolean = false,
) {
    // The header name and the count share the width equally, and the count is aligned to the end.
    Row(
        modifier = Modifier
            .background(Constellation.color.bg.softest)
            .padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = state.headerText,
            modifier = Modifier.weight(1f),
            style = Constellation.textStyle.bodyBold,
        )
        // The count is dropped only when the unit is both waitlisted and has a representative
        // floor plan. Waitlisted shows a plural unit count, and every other case shows the
        // available string.
        if (!isWaitListed || !hasRepresentativeFloorPlan) {
            Text(
                text = if (isWaitListed) {
                    pluralStringResource(
                        R.plurals.bdp_caf_units,
                        state.availableSize,
                        state.availableSize,
                    )
                } else {
                    stringResource(
                        R.string.bdp_caf_available,
                        state.availableSize,
                    )
                },
                modifier = Modifier.weight(1f),
                style = Constellation.textStyle.bodySmall,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
fun BdpCostsAndFeesDropDownMenuItem(
    state: UnitSelectorState.UnitSelectorItemState,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so taps on the padded area also select the unit.
    Row(
        modifier = Modifier
            .background(Constellation.color.bg.neutral)
            .clickable { onClick.invoke() }
            .padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes 80% of the row, and the price takes the remaining 20%.
        Column(modifier = Modifier.weight(0.8f)) {
            // With a unit name, the name is bold on top and the bed and bath text is subtle below
            // it. Without one, the bed and bath text becomes the bold line.
            if (state.unitText != null) {
                Text(
                    text = state.unitText!!,
                    style = Constellation.textStyle.bodyBold,
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = state.bedBathText,
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodySmall,
                    )
                    // Availability is appended after a separator only when it is present.
                    state.availableText?.let { available -> AvailableText(available) }
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = state.bedBathText,
                        style = Constellation.textStyle.bodyBold,
                    )
                    // Same optional suffix as in the named-unit layout.
                    state.availableText?.let { available -> AvailableText(available) }
                }
            }
        }
        Text(
            text = state.priceText,
            modifier = Modifier.weight(0.2f),
            style = Constellation.textStyle.bodyBold,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun AvailableText(text: String) {
    // The leading separator joins this text onto the preceding bed and bath text on the same row.
    Text(
        text = " | $text",
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodySmall,
    )
}

private fun UnitSelectorState.UnitSelectorItemState.getSelectedValueText(): String {
    // Null parts are skipped. For example, unitText "A1", bedBathText "2 bd" and a null
    // availableText give "A1 | 2 bd".
    return listOfNotNull(unitText, bedBathText, availableText).joinToString(" | ")
}

@Composable
private fun buildDropDownState(
    state: SelectorSummaryCardState,
    hasRepresentativeFloorPlan: Boolean,
): BdpCostsAndFeesDropDownState {
    // Only unit items are counted, so headers do not inflate the numbers in the placeholder.
    val availableItemSize = state.selectedUnitSelectorStateList.getUnitSelectorItemSize()
    val title = if (hasRepresentativeFloorPlan) {
        stringResource(R.string.bdp_caf_representative_dropdown_title)
    } else {
        stringResource(R.string.bdp_caf_dropdown_title)
    }
    return BdpCostsAndFeesDropDownState(
        title = title,
        placeHolderText = if (hasRepresentativeFloorPlan) {
            stringResource(R.string.bdp_caf_available, availableItemSize)
        } else if (state.isWaitListed) {
            pluralStringResource(R.plurals.bdp_caf_units, availableItemSize, availableItemSize)
        } else {
            pluralStringResource(
                R.plurals.bdp_caf_units_available, availableItemSize, availableItemSize,
            )
        },
        unitSelectorStateList = state.selectedUnitSelectorStateList,
        hasRepresentativeFloorPlan = hasRepresentativeFloorPlan,
        isWaitListed = state.isWaitListed,
    )
}

/**
 * Counts the entries of the item subtype, and an empty list gives 0.
 */
private fun List<UnitSelectorState>.getUnitSelectorItemSize(): Int =
    filterIsInstance<UnitSelectorState.UnitSelectorItemState>().size
