package com.galvedex.android.compare.homes.selection.screen.impl

/**
 * What the compare homes selection screen shows: nothing until the list is built, then the
 * selectable cards, the homes picked so far and whether the too-many-homes dialog is up.
 */
sealed class CompareHomesSelectionScreenState {
    object NoResults : CompareHomesSelectionScreenState()

    data class CompareHomesSelectionList(
        val compareHomesListState: CompareHomesSelectionListState,
        val selectedHomes: List<SelectedHomeState>,
        val showDialog: Boolean,
    ) : CompareHomesSelectionScreenState()
}
