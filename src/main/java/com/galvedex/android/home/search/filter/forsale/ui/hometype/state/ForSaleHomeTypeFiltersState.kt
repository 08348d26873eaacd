/*
 * Immutable checkbox state for for-sale home types: an Any flag, seven type flags and a
 * bottom-sheet display flag, all false by default.
 */
package com.galvedex.android.home.search.filter.forsale.ui.hometype.state

/**
 * Nothing here ties isAnyChecked to the type flags, so each field can be set on its own.
 */
data class ForSaleHomeTypeFiltersState(
    val isAnyChecked: Boolean = false,
    val isHousesChecked: Boolean = false,
    val isTownhomesChecked: Boolean = false,
    val isApartmentsChecked: Boolean = false,
    val isCondosCoopsChecked: Boolean = false,
    val isLotsLandChecked: Boolean = false,
    val isMultiFamilyChecked: Boolean = false,
    val isManufacturedChecked: Boolean = false,
    val showInBottomSheet: Boolean = false,
)
