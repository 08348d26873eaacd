/*
 * Immutable checkbox state for rental home-type filters plus a bottom-sheet display flag, all
 * defaulting to false.
 */
package com.galvedex.android.home.search.filter.rentals.ui.hometype.state

data class ForRentHomeTypeFiltersState(
    val isAnyChecked: Boolean = false,
    val isHousesChecked: Boolean = false,
    val isTownhomesChecked: Boolean = false,
    val isApartmentsCondosCoopsChecked: Boolean = false,
    val showInBottomSheet: Boolean = false,
)
