/*
 * Renders the unit picker as one vertical stack: an optional title, availability insights, a
 * listing-type dropdown, tag chips for the chosen listing type, a costs disclaimer, sortable table
 * headers and the unit cards. The only state held here is the chosen listing type. It is the key
 * into floorListingStateMap that picks which chip list is shown. Chip selection, sort header, sort
 * direction and the combined card state are read from the view state on every recomposition. Those
 * controls therefore show only what the owner of the handlers writes back into that state.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.bdp.events.OnUnitPickerChipToggled
import com.galvedex.android.bdp.events.OnUnitPickerListingTypeSelected
import com.galvedex.android.bdp.insights.ui.compose.BdpAvailabilityInsights
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

/**
 * Top-level composable for the BDP Unit Picker.
 *
 * Keeps the selected listing type via [rememberSaveable]; all other data comes
 * from [BdpUnitPickerViewState].
 *
 * Events are emitted via two handlers:
 * - [OnUnitPickerListingTypeSelected] and the unit card / disclaimer events are
 *   posted to [eventHandler].
 * - Chip toggles ([OnUnitPickerChipToggled]) and table header events are posted
 *   to [internalEventHandler].
 */
@Composable
public fun BdpUnitPickerV2(
    viewState: BdpUnitPickerViewState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    internalEventHandler: (HdpUserEvent) -> Unit,
    onEvent: ((String) -> Unit)? = null
) {
    // rememberSaveable sets this value once and keeps it across configuration changes. Later
    // changes to viewState.selectedListingType do not overwrite it. With no preset it falls back
    // to the first key in the map's iteration order, and to null when the map is empty.
    var selectedListingType by rememberSaveable {
        mutableStateOf(
            viewState.selectedListingType
                ?: viewState.base.floorListingStateMap.entries.firstOrNull()?.key
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // Optional title
        viewState.base.titleResId?.let {
            Text(
                text = stringResource(it),
                style = Constellation.textStyle.headingXS
            )
        }

        // Availability insights
        viewState.base.availabilityInsightsState?.let {
            BdpAvailabilityInsights(it)
        }

        // Listing type dropdown (only when a listing type is selected)
        if (!selectedListingType.isNullOrBlank()) {
            // The dropdown options follow the map's key order. The shown value is the local
            // selection, not the one in the view state.
            val listingTypes = viewState.base.floorListingStateMap.keys.toList()
            ExposedDropdown(
                values = listingTypes,
                value = selectedListingType ?: "",
                modifier = Modifier.testTag("DROP_DOWN_TEST_TAG")
            ) { _, item ->
                selectedListingType = item
                // The local state changes before the event is sent, so the chip row switches to
                // the new listing type at once instead of waiting for the view state to change.
                eventHandler(OnUnitPickerListingTypeSelected(item))
            }
        }

        // Unit chips row
        val currentChipStateList = viewState.base.floorListingStateMap[selectedListingType]
        // A selection that is not a key in the map renders no chip row, and null when the map is
        // empty is one such case. The selected indexes are positional, so they apply to whichever
        // list is current.
        currentChipStateList?.let { chipStateList ->
            UnitChipsRow(chipStateList, viewState.selectedChipIndexList, eventHandler = internalEventHandler)
        }

        // Costs and fees disclaimer
        if (viewState.base.hasCostsAndFees) {
            // Shown only when hasCostsAndFees is true. The same TotalMonthlyPriceLabelState also
            // drives the headers, which get totalPrice true only for INCLUDES_TOTAL_PRICE.
            BdpCostsAndFeesDisclaimer(
                totalMonthlyPriceDisclaimerProvider = viewState.base.totalMonthlyPriceDisclaimerProvider,
                tmpState = viewState.base.totalMonthlyPriceLabelState,
                eventHandler = eventHandler
            )
        }

        // Table headers
        BdpUnitPickerTableHeaders(
            header = viewState.selectedSortHeader,
            ascending = viewState.isSortAscending,
            eventHandler = internalEventHandler,
            totalPrice = viewState.base.totalMonthlyPriceLabelState == TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE
        )

        // Unit card v2
        BdpUnitCardV2(
            state = viewState.currentCombinedChipState,
            eventHandler = eventHandler,
            onZpid = onEvent
        )
    }
}

/**
 * Lazy horizontal row of unit tag chips.
 * Chip label uses [chipLabel] when available, falling back to [chipName].
 * Tapping a chip fires [OnUnitPickerChipToggled] to [eventHandler].
 */
@Composable
private fun UnitChipsRow(
    chipStateList: List<BdpUnitChipDataState>,
    selectedChipIndexList: List<Int>,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // LazyRow composes only the chips in view, so long chip lists scroll horizontally without all
    // being composed at once.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
    ) {
        // The index is the chip's position in chipStateList. It is both checked against
        // selectedChipIndexList and carried by the toggle event. For example, a selection of [0,
        // 2] highlights the first and third chips, and reordering the list moves the highlight.
        itemsIndexed(chipStateList) { index, chipState ->
            @Suppress("KotlinConstantConditions")
            StyledFilterChip(
                selected = selectedChipIndexList.contains(index),
                onClick = { eventHandler(OnUnitPickerChipToggled(index)) },
                label = {
                    chipState.chipLabel?.let {
                        // Any non-null chipLabel is used, even an empty one. chipName is used only
                        // when the label is null.
                        Text(text = it, style = Constellation.textStyle.bodySmall)
                    } ?: run {
                        Text(text = chipState.chipName, style = Constellation.textStyle.bodySmall)
                    }
                }
            )
        }
    }
}
