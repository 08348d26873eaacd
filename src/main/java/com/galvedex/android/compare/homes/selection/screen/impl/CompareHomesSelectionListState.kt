package com.galvedex.android.compare.homes.selection.screen.impl

import com.galvedex.android.propertycard.HomesListPropertyCardState

/**
 * Holds the property cards listed for choosing homes to compare, empty by default.
 */
data class CompareHomesSelectionListState(
    val propertyCards: List<HomesListPropertyCardState> = emptyList()
)
