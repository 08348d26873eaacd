/*
 * Immutable state of the amenities part of the for-sale filters. It holds four flags, all false by
 * default, plus nested parking-menu, levels and basement states, each built from its own default
 * constructor.
 */
package com.galvedex.android.home.search.filter.forsale.ui.amenities.state

import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.ui.checkbox.state.LevelsFilterState

/**
 * As a data class it compares by value, and a change is made with copy() to produce a new
 * instance.
 */
data class AmenitiesFiltersState(
    val isAcChecked: Boolean = false,
    val isPoolChecked: Boolean = false,
    val isWaterfrontChecked: Boolean = false,
    val parkingSpotsMenu: MenuFilterState = MenuFilterState(),
    val isGarageSelected: Boolean = false,
    val levelsFilter: LevelsFilterState = LevelsFilterState(),
    val basementFilters: BasementFiltersState = BasementFiltersState(),
)
