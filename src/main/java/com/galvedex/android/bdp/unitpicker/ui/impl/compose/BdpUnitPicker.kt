/*
 * Renders a building unit picker: a floor dropdown, a horizontal row of filter chips for the
 * chosen floor, and a column of unit cards for whichever chips are selected. The selected floor
 * and a list of selected chip indexes are held in saveable state, so they survive recreation, and
 * changing floor resets the selection to index 0. Chip clicks go through handleOnChipClick, which
 * edits the index list in place with addInSortedOrder and the two uncheck helpers. The card column
 * then reads that same list to decide which cards to draw. The helpers only recognise an ALL chip
 * at index 0 and a ROOM chip at index 1.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.bdp.events.OnBuildingUnitPickerChipClicked
import com.galvedex.android.bdp.insights.ui.compose.BdpAvailabilityInsights
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnTotalPriceUrlClick
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent

private const val DROP_DOWN_TEST_TAG = "DROP_DOWN_TEST_TAG"
/**
 * Building unit picker using [ExposedDropdown] and [StyledFilterChip].
 *
 * [BdpUnitPicker] has the following input parameters:
 * - [state]: the unit picker component state to render. See [BdpUnitPickerState].
 * - [modifier]: the Modifier to be applied to this layout node.
 * - [eventHandler]: Lambda for triggering ui event when user interacts.
 * - [onUnitUrlClick]: optional lambda passed on to each unit card.
 */
@Composable
fun BdpUnitPicker(
    state: BdpUnitPickerState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onUnitUrlClick: ((String) -> Unit)? = null
) {
    // Starts on the first key of floorListingStateMap, or null when the map is empty. Because
    // rememberSaveable has no keys here, a later state with a different map does not reset this
    // value.
    val selectedFloor = rememberSaveable {
        mutableStateOf(state.floorListingStateMap.entries.firstOrNull()?.key)
    }

    // Chip 0 starts selected, and the list is saved and restored by rememberMutableStateListOf.
    val selectedChipIndexList = rememberMutableStateListOf(0)
    /**
     *  UI layout
     *                Building Unit Picker
     *  ┌────────────────────────────────────────────────┐
     *  │        UnitPickerTitle/Price Calculator        │
     *  │ ┌──────────────┐                               │
     *  │ │ 1st Floor ∨  │  ┌──────┐   ┌───────┐         │
     *  │ │ DROP DOWN    │  │ CHIP │   │ CHIP  │   ...   │
     *  │ └──────────────┘  └──────┘   └───────┘         │
     *  │                                                │
     *  │ Unit 1                            from $500/mo │
     *  │ ───────────────────────────────────────────────│
     *  │ Unit 2                              $1000/mo   │
     *  │ ...                                            │
     *  └────────────────────────────────────────────────┘
     *
     *  DropDown with first item on BdpUnitPickerState.floorListingStateMap selected, as default selection.
     */
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start

        ) {
            // The title is drawn only when a resource id is supplied.
            state.titleResId?.let {
                Text(
                    text = stringResource(id = it),
                    style = Constellation.textStyle.headingXS
                )
            }
            // A link click in the disclaimer is forwarded to eventHandler as OnTotalPriceUrlClick
            // carrying the clicked value.
            state.totalMonthlyPriceDisclaimerProvider?.BuildDisclaimer(
                totalMonthlyPriceLabelState = state.totalMonthlyPriceLabelState,
                modifier = Modifier,
                onLinkClicked = {
                    eventHandler(OnTotalPriceUrlClick(it))
                },
                clickAnalyticsEvent = TotalMonthlyPriceAnalyticsEvent.BdpLearnMoreClick
            )
            state.availabilityInsightsState?.let {
                BdpAvailabilityInsights(it)
            }

            // The dropdown is hidden when no floor is selected (empty map) or the selected key is
            // blank.
            if (!selectedFloor.value.isNullOrBlank()) {
                // The selection is reset to chip 0 on a floor change, since indexes from the
                // previous floor may not exist or mean something else on the new one.
                ExposedDropdown(
                    values = state.floorListingStateMap.keys.toList(),
                    value = selectedFloor.value ?: "",
                    modifier = Modifier.testTag(DROP_DOWN_TEST_TAG),
                    onSelectionChange = { _, floor ->
                        selectedFloor.value = floor
                        selectedChipIndexList.clear()
                        selectedChipIndexList.add(0)
                    }
                )
            }

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
            ) {
                // A null list, meaning no floor or an unknown key, leaves the chip row empty.
                val stateList = state.floorListingStateMap[selectedFloor.value]
                stateList?.let { nonNullList ->
                    itemsIndexed(nonNullList) { index, chipState ->
                        StyledFilterChip(
                            selected = selectedChipIndexList.contains(index),
                            onClick = {
                                selectedChipIndexList.handleOnChipClick(index, stateList, eventHandler)
                            },
                            label = chipState.chipName
                        )
                    }
                }
            }
            state.costsAndFeesHubButtonProvider?.BuildCostsAndFeesHubButton(
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                eventHandler = eventHandler
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            // Each selected index picks cards by its chip type. ALL draws every card of the floor,
            // ROOM draws every card with roomsOnly set, and any other type draws only that chip's
            // card. For example, with selection [2, 4] and both chips DEFAULT, two cards are
            // drawn. The else branch also runs with a null state when the floor has no entry.
            selectedChipIndexList.forEach {
                when (state.floorListingStateMap[selectedFloor.value]?.get(it)?.chipType) {
                    BdpUnitPickerChipType.ALL -> {
                        state.floorListingStateMap[selectedFloor.value]?.forEach {
                            BdpUnitCard(
                                state = it,
                                eventHandler = eventHandler,
                                onZpidClick = onUnitUrlClick
                            )
                        }
                    }
                    BdpUnitPickerChipType.ROOM -> {
                        state.floorListingStateMap[selectedFloor.value]?.forEach {
                            BdpUnitCard(
                                state = it,
                                roomsOnly = true,
                                eventHandler = eventHandler,
                                onZpidClick = onUnitUrlClick
                            )
                        }
                    }
                    else -> {
                        BdpUnitCard(
                            state = state.floorListingStateMap[selectedFloor.value]?.get(it),
                            eventHandler = eventHandler,
                            onZpidClick = onUnitUrlClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun <T : Any> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    // Saves the list as a plain List and restores it into a new SnapshotStateList, so elements
    // must be types the saved-state registry can store, such as Int.
    return rememberSaveable(saver = listSaver(
        save = { stateList -> stateList.toList() },
        restore = { it.toMutableStateList() }
    )) {
        elements.toList().toMutableStateList()
    }
}

/**
 * Inserts x after every element smaller than it, which keeps an ascending list ascending. For
 * example, [1, 4] with x = 3 counts one smaller element and gives [1, 3, 4].
 */
private fun SnapshotStateList<Int>.addInSortedOrder(x: Int) {
    var index = 0
    for (element in this) {
        if (element < x) index++
    }
    this.add(index, x)
}

/**
 * This is to handle chip selection for floor picker.
 *
 * There are 3 types of chips:
 * - All
 * - Room
 * - Default
 *
 * 1. Clicking a selected chip deselects it, unless it is the only selection.
 * 2. Clicking ALL or Room clears the selection and selects only that chip.
 * 3. Clicking a default chip deselects the ALL and Room chips, so default chips can be multi selected.
 * 4. The selected indexes are kept in ascending order.
 */
fun SnapshotStateList<Int>.handleOnChipClick(index: Int, stateList: List<BdpUnitChipDataState>, eventHandler: (HdpUserEvent) -> Unit) {
    // Clicking an already selected chip removes it only when other chips remain selected, so the
    // selection never becomes empty. remove here takes the element value, not a position.
    if (contains(index)) {
        if (size > 1) {
            remove(index)
        }
    } else {
        // The click event fires only when a chip becomes selected, not when one is deselected.
        eventHandler(OnBuildingUnitPickerChipClicked)

        when (stateList[index].chipType) {
            BdpUnitPickerChipType.ALL, BdpUnitPickerChipType.ROOM -> {
                // ALL or ROOM becomes the sole selection. For example, with [2, 3] selected,
                // clicking ALL at index 0 leaves [0].
                clear()
            }
            BdpUnitPickerChipType.DEFAULT -> {
                // A default chip drops any selected ALL or ROOM chip but keeps other default
                // chips. For example, [0] with ALL at 0 plus a click on chip 3 gives [3], while
                // [2] plus a click on chip 4 gives [2, 4].
                unCheckAllChipIfSelected(stateList)
                unCheckRoomChipIfSelected(stateList)
            }
        }
        addInSortedOrder(index)
    }
}

/**
 * Index 0 is removed only when the first chip is actually of type ALL, so a default chip at index
 * 0 stays selected.
 */
private fun SnapshotStateList<Int>.unCheckAllChipIfSelected(stateList: List<BdpUnitChipDataState>) {
    val indexAll = 0
    if (contains(indexAll) && stateList.firstOrNull()?.chipType == BdpUnitPickerChipType.ALL) {
        remove(indexAll)
    }
}

private fun SnapshotStateList<Int>.unCheckRoomChipIfSelected(stateList: List<BdpUnitChipDataState>) {
    val indexRoom = 1
    // The chip type is read only after contains confirms index 1 is selected, and the index is
    // removed only when that chip is of type ROOM.
    if (contains(indexRoom) && stateList[indexRoom].chipType == BdpUnitPickerChipType.ROOM) {
        remove(indexRoom)
    }
}
