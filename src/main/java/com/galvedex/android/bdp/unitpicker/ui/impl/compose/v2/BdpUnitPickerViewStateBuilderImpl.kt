package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerResult
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject

/**
 * Builds the unit picker view state from picker results.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class BdpUnitPickerViewStateBuilderImpl @Inject constructor() : BdpUnitPickerViewStateBuilder {
    init {
        ReaperInternal.logMethodEntry(-8327630712572615223)
    }

    override suspend fun update(
        currentState: BdpUnitPickerViewState,
        result: BdpUnitPickerResult
    ): BdpUnitPickerViewState {
        // As an expression this when must cover every result type, so a new result subtype needs
        // its own branch here.
        return when (result) {
            is BdpUnitPickerResult.Init           -> handleInit(result)
            is BdpUnitPickerResult.SortChanged    -> handleSortChanged(currentState, result)
            is BdpUnitPickerResult.ListingTypeSelected -> handleListingTypeSelected(currentState, result)
            is BdpUnitPickerResult.ToggleChip     -> handleToggleChip(currentState, result)
        }
    }

    // ------------------------- Result Handlers -------------------------

    /**
     * Initial state: use the first listing type from the base;
     * select the first chip when that listing type has any chips.
     */
    private fun handleInit(result: BdpUnitPickerResult.Init): BdpUnitPickerViewState {
        // Default listing type is the first available one
        val allowed = result.initialState.floorListingStateMap.keys
        // This is null when the map is empty; the lookup below then finds no listings and the chip
        // selection starts empty.
        val defaultListingType = (allowed.firstOrNull())

        // Keep base as provided, but enrich with combined/sorted and ensure chips for the new default
        val initial = BdpUnitPickerViewState(
            base = result.initialState,
            selectedListingType = defaultListingType,
            selectedChipIndexList = if (result.initialState.floorListingStateMap[defaultListingType].orEmpty()
                    .deduped().isNotEmpty()
            ) listOf(0) else emptyList(),
        )
        return initial.withCombinedAndSorted()
    }

    /**
     * Update sort header and direction as given by the result.
     */
    private fun handleSortChanged(
        current: BdpUnitPickerViewState,
        result: BdpUnitPickerResult.SortChanged
    ): BdpUnitPickerViewState {
        return current
            .copy(selectedSortHeader = result.header, isSortAscending = result.isAscending)
            .withCombinedAndSorted()
    }

    /**
     * Switch listing type and reset chip selection accordingly.
     * Selects the first chip when the listing type has any chips.
     */
    private fun handleListingTypeSelected(
        current: BdpUnitPickerViewState,
        result: BdpUnitPickerResult.ListingTypeSelected,
    ): BdpUnitPickerViewState {
        val listings = current.base.floorListingStateMap[result.listingType].orEmpty()
        val defaultChipSelection = if (listings.deduped().isNotEmpty()) listOf(0) else emptyList()
        return current
            .copy(
                selectedListingType = result.listingType,
                selectedChipIndexList = defaultChipSelection
            )
            .withCombinedAndSorted()
    }

    /**
     * Toggle chip selection: All and room chips replace the selection; other chips
     * deselect All and the room chip. The last selected chip can't be deselected.
     */
    private fun handleToggleChip(
        current: BdpUnitPickerViewState,
        result: BdpUnitPickerResult.ToggleChip
    ): BdpUnitPickerViewState {
        // Falls back to the first listing type when none is selected yet, matching the default
        // chosen on init.
        val currentListingType = current.selectedListingType
            ?: current.base.floorListingStateMap.keys.firstOrNull()

        val chips = currentListingType
            ?.let { current.getChipsForListingType(it) }
            ?: emptyList()

        if (chips.isEmpty()) return current
        val index = result.index
        // A toggle with no chips or an index outside them leaves the state unchanged.
        if (index < 0 || index >= chips.size) return current

        val currentSelected = current.selectedChipIndexList.toMutableList()
        val isSelecting = !currentSelected.contains(index)

        if (isSelecting) {
            // Apply exclusivity rules for All/room chips
            when (chips[index].chipType) {
                // All and room chips are exclusive, so selecting either drops every other
                // selection.
                BdpUnitPickerChipType.ALL -> {
                    currentSelected.clear()
                }
                BdpUnitPickerChipType.ROOM -> {
                    currentSelected.clear()
                }
                BdpUnitPickerChipType.DEFAULT -> {
                    // Deselect the All and room chips when choosing another chip
                    if (chips.firstOrNull()?.chipType == BdpUnitPickerChipType.ALL) {
                        // remove takes the value here, not the position, so this drops chip index
                        // 0 wherever it sits in the list.
                        currentSelected.remove(0)
                    }
                    if (chips.getOrNull(1)?.chipType == BdpUnitPickerChipType.ROOM) {
                        // The room chip is only recognised at index 1, right after All.
                        currentSelected.remove(1)
                    }
                }
            }

            // Insert the selected index in ascending order
            val insertAt = currentSelected.indexOfFirst { it > index }.let { if (it == -1) currentSelected.size else it }
            // The search above keeps the list ascending: [1, 4] with index 3 gives insertAt 1 and
            // [1, 3, 4]; with no larger index it appends at the end.
            currentSelected.add(insertAt, index)
        } else {
            // Deselecting the only selected chip is ignored, so a toggle never empties the
            // selection. Here too remove drops the value index, not a position.
            if (currentSelected.size > 1) currentSelected.remove(index)
        }

        return current
            .copy(selectedChipIndexList = currentSelected)
            .withCombinedAndSorted()
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-8327630712572615223)
        }
    }
}
