package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerResult
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import com.galvedex.android.bdp.events.UnitPickerSortHeader
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState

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

/**
 * Extension that computes and returns a new [BdpUnitPickerViewState] with [BdpUnitPickerViewState.currentCombinedChipState] set
 * to a single pill that represents the combination of all selected `selectedChipIndexList`.
 *
 * ## BDP semantics
 * * Selected `ALL` pill → the combined pill shows the `ALL` pill's units.
 * * Selected `ROOM` pill → the `ROOM` pill's units (or the `ALL` pill's units if that is selected too),
 *   keeping **only rooms** (`isRoom == true`).
 * * Other selections → the selected pills' units merged into one list.
 * * No valid selection → combined pill not present.
 *
 * The resulting list is sorted according to [selectedSortHeader] and [isSortAscending].
 *
 * ## Usage
 * ```
 * val model = previousModel.withCombinedAndSorted()
 * ```
 *
 * ## Returns
 * A copy of the current [BdpUnitPickerViewState] where [BdpUnitPickerViewState.currentCombinedChipState] contains either the
 * “All”, “Rooms”, or merged pill with correctly sorted units.
 */
internal fun BdpUnitPickerViewState.withCombinedAndSorted(): BdpUnitPickerViewState {
    // With no selected listing type, this falls back to the first key in the map's iteration
    // order; an empty map gives no chips and no combined pill.
    val listingType =
        selectedListingType ?: base.floorListingStateMap.keys.firstOrNull()
    val chips = listingType?.let { getChipsForListingType(it) }.orEmpty()
    if (chips.isEmpty()) return copy(currentCombinedChipState = null, currentCombinedIsRoom = false)

    // Indices outside the chip list are dropped silently, so a stale selection made for another
    // listing type can leave nothing selected.
    val currentlySelected = selectedChipIndexList.mapNotNull { chips.getOrNull(it) }
    if (currentlySelected.isEmpty()) {
        return copy(currentCombinedChipState = null, currentCombinedIsRoom = false)
    }

    // These two flags decide both which list is the base and whether the rooms filter and
    // currentCombinedIsRoom apply.
    val selectedHasALL = currentlySelected.any { it.chipType == BdpUnitPickerChipType.ALL }
    val selectedHasROOM = currentlySelected.any { it.chipType == BdpUnitPickerChipType.ROOM }

    // 1) Build the base list BEFORE sorting/filtering
    val baseList: List<UnitSummaryState> =
        when {
            // Selected "All" alone → show true ALL (unfiltered)
            selectedHasALL && !selectedHasROOM ->
                chips.firstOrNull { it.chipType == BdpUnitPickerChipType.ALL }
                    ?.unitSummaryStateList.orEmpty()

            // Selected "Rooms" alone → the ROOM pill's units
            selectedHasROOM && !selectedHasALL ->
                chips.firstOrNull { it.chipType == BdpUnitPickerChipType.ROOM }
                    ?.unitSummaryStateList.orEmpty()

            // both selected → the ALL pill's units, narrowed to rooms below
            selectedHasALL && selectedHasROOM ->
                chips.firstOrNull { it.chipType == BdpUnitPickerChipType.ALL }
                    ?.unitSummaryStateList.orEmpty()

            // Other pills → merge their units
            else ->
                currentlySelected.flatMap { it.unitSummaryStateList }
        }

    // 2) Now apply ROOM filter whenever a ROOM pill is selected
    val rawList: List<UnitSummaryState> =
        if (selectedHasROOM) {
            // This runs for every selection that includes ROOM, so even the ROOM pill's own units
            // are narrowed, and ALL plus ROOM gives only ALL's room units.
            baseList.filter { it.isRoom }
        } else {
            baseList
        }

    // 3) Sort by current header
    val sorted = sortByHeader(rawList, selectedSortHeader, isSortAscending)

    // 4) Title
    val name = when {
        // ALL is checked first, so selecting both ALL and ROOM still gives the title "All".
        selectedHasALL -> "All"
        selectedHasROOM -> "Rooms"
        else -> currentlySelected.joinToString(", ") { it.chipName }
    }

    // 5) Mixed flag
    val isMixed = currentlySelected.any { it.isMixedBdp }

    val combined = BdpUnitChipDataState(
        chipName = name,
        unitSummaryStateList = sorted,
        isMixedBdp = isMixed,
    )

    // currentCombinedIsRoom is true exactly when a ROOM pill is among the selected ones.
    return copy(
        currentCombinedChipState = combined,
        currentCombinedIsRoom = selectedHasROOM,
    )
}

// ---- sorting helpers ----
private fun sortByHeader(
    list: List<UnitSummaryState>,
    header: UnitPickerSortHeader?,
    asc: Boolean,
): List<UnitSummaryState> = when (header) {
    // A null header, or any header not listed here, sorts by unit name ascending whatever
    // isSortAscending says.
    UnitPickerSortHeader.Unit     -> list.sortedWith(compareByUnitName(asc))
    UnitPickerSortHeader.Sqft     ->
        if (asc) list.sortedBy { it.sqft }
        else list.sortedByDescending { it.sqft }

    UnitPickerSortHeader.Avail    ->
        if (asc) list.sortedBy { it.availability }
        else list.sortedByDescending { it.availability }

    UnitPickerSortHeader.BaseRent ->
        if (asc) list.sortedBy { it.price }
        else list.sortedByDescending { it.price }

    else -> list.sortedWith(compareByUnitName(true))
}

// Units without a number always go last, whatever the direction.
private fun compareByUnitName(asc: Boolean): Comparator<UnitSummaryState> =
    Comparator { a, b ->
        val an = a.unitNumber
        val bn = b.unitNumber
        // The null checks come before the direction check, so units with no number stay last in
        // both directions; only non-null names are reversed.
        when {
            an == null && bn == null -> 0
            an == null -> 1
            bn == null -> -1
            asc -> an.compareTo(bn, ignoreCase = true)
            else -> bn.compareTo(an, ignoreCase = true)
        }
    }

/**
 * Returns the list of chips for the active [listingType], or an empty list if absent.
 *
 * ## Parameters
 * @receiver [BdpUnitPickerViewState] current state.
 *
 * ## Usage
 * ```
 * val chips = vs.getChipsForListingType("All")
 * ```
 *
 * ## Returns
 * - [List] of [BdpUnitChipDataState] for that listing type (or empty).
 */
internal fun BdpUnitPickerViewState.getChipsForListingType(listingType: String): List<BdpUnitChipDataState> =
    base.floorListingStateMap[listingType].orEmpty()

/**
 * Merges pills of the same type into one and removes duplicate units, preserving the first seen occurrence order.
 *
 * Deduplication strategy:
 * * Group by [BdpUnitPickerChipType]; for each group, merge unit lists and distinct by [UnitSummaryState.zpid].
 * * Preserve a stable index derived from original list order.
 *
 * ## Parameters
 * @receiver Input pills list.
 *
 * ## Usage
 * ```
 * val cleaned = rawChips.deduped()
 * ```
 *
 * ## Returns
 * - [List] deduplicated list.
 */
internal fun List<BdpUnitChipDataState>.deduped(): List<BdpUnitChipDataState> {
    // Each pill keeps its original index so groups can be put back in order of their first
    // appearance. Example: [A(u1), B(u2), A(u1,u3)] gives [A(u1,u3), B(u2)].
    val orderedGroups = mapIndexed { idx, chip -> idx to chip }
        .groupBy { it.second.chipType }

    val mergedPairs = orderedGroups.map { (_, iwc) ->
        val first = iwc.minByOrNull { it.first }!!.second
        // distinctBy keeps the first unit seen for each zpid, in pill order.
        val allUnits = iwc.flatMap { it.second.unitSummaryStateList }.distinctBy { it.zpid }
        val mergedWithIdx = iwc.minOf { it.first } to first.copy(
            unitSummaryStateList = allUnits,
            isMixedBdp = iwc.any { it.second.isMixedBdp },
        )
        mergedWithIdx
    }.sortedBy { it.first }

    return mergedPairs.map { it.second }
}
