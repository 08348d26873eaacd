package com.galvedex.android.bdp.floorPlanSelectors.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanChipState
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorChipType
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorState
import com.galvedex.android.bdp.floorPlanSelectors.ui.util.rememberMutableStateListOf
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip

/**
 * A LazyRow containing scrollable series of options. Options can be selected
 * and unselected on clicking. Selecting a chip calls [onChipSelect], and
 * [onSelectionChanged] receives the current list of selected chips.
 * @param state contains all the data for this compose
 * @param onChipSelect Callback to be called when a chip is selected
 * @param onSelectionChanged Callback that receives the list of selected chips
 */

@Composable
fun FloorPlanSelector(
    state: FloorPlanSelectorState,
    modifier: Modifier = Modifier,
    onChipSelect: () -> Unit = {},
    onSelectionChanged: (selectedIndices: List<Int>) -> Unit = {},
) {
    val chipStateList = state.chipStateList
    val selectedIndices = rememberMutableStateListOf(state.selectedChipList)
    Column(modifier = modifier) {
        val horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall)
        LazyRow(horizontalArrangement = horizontalArrangement) {
            // Add all chips into the LazyRow
            itemsIndexed(
                items = chipStateList,
                key = { _, chipState -> chipState.id },
            ) { index, chipState ->
                StyledFilterChip(
                    selected = selectedIndices.contains(index),
                    onClick = {
                        if (!selectedIndices.contains(index)) {
                            // Uncheck [FloorPlanSelectorChipType.ALL] floor plan chip if it is selected
                            selectedIndices.unCheckAllChipIfSelected(chipStateList)
                            // Uncheck [FloorPlanSelectorChipType.ROOM] floor plan chip if it is selected
                            selectedIndices.unCheckRoomChipIfSelected(chipStateList)
                            // Inserting in order keeps the list sorted ascending, so firstOrNull
                            // below is the lowest index and an ALL chip at index 0 is found first.
                            selectedIndices.addInSortedOrder(index)
                            onChipSelect()
                        } else {
                            // Verify if there is at least one option selected for the group (isMandatory = true)
                            if (!chipStateList.shouldUnselect(selectedIndices.size, chipState.isMandatory)) {
                                // Whether the chip is removed depends on shouldUnselect, given the
                                // current selection count and the chip's isMandatory flag. If the
                                // check blocks it, the chip stays selected.
                                selectedIndices.remove(index)
                            }
                        }
                    },
                    label = chipState.chipName,
                )
            }
        }

        // This runs on every recomposition, not only after clicks, so onSelectionChanged can
        // receive the same list more than once.
        val firstSelectedChipIndex = selectedIndices.firstOrNull()
        // Update selected chips when [FloorPlanSelectorChipType.ALL] is selected
        if (chipStateList.getOrNull(firstSelectedChipIndex ?: 0)?.chipType ==
            FloorPlanSelectorChipType.ALL
        ) {
            // Reports every index except 0. With 4 chips that is [1, 2, 3].
            onSelectionChanged((1 until chipStateList.size).toList())
        } else {
            onSelectionChanged(selectedIndices.toList())
        }
    }
}

private fun SnapshotStateList<Int>.unCheckRoomChipIfSelected(
    filterChipStateList: List<FloorPlanChipState>,
) {
    // A ROOM chip is only recognised at index 1. ROOM chips at other positions stay selected.
    val roomChipPosition = 1
    if (contains(roomChipPosition) && filterChipStateList[roomChipPosition].chipType == FloorPlanSelectorChipType.ROOM) {
        remove(roomChipPosition)
    }
}

private fun SnapshotStateList<Int>.unCheckAllChipIfSelected(filterChipStateList: List<FloorPlanChipState>) {
    val allChipPosition = 0
    if (contains(allChipPosition) && filterChipStateList.firstOrNull()?.chipType == FloorPlanSelectorChipType.ALL) {
        remove(allChipPosition)
    }
}

/**
 *  Add the selected chip to the snapshot list in sorted order
 */
private fun SnapshotStateList<Int>.addInSortedOrder(element: Int) {
    // position counts the selected indices smaller than element. Inserting 4 into [1, 3, 5] gives
    // position 2 and [1, 3, 4, 5]. Callers only add indices not already present.
    var position = 0
    for (selectedIndex in this) {
        if (selectedIndex < element) {
            position++
        }
    }
    add(position, element)
}
