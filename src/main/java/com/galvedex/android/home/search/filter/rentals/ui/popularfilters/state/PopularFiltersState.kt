package com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state

/**
 * State holder for PopularFilters.
 *
 * @property is3dTourOnlyChecked A boolean indicating whether the "3D Tour Only" filter is checked.
 * @property isSingleStoryHomesOnlyChecked A boolean indicating whether the "Single Story Homes Only" filter is checked.
 */
public data class PopularFiltersState(
    public val is3dTourOnlyChecked: Boolean = false,
    public val isSingleStoryHomesOnlyChecked: Boolean = false,
)

/**
 * True when either popular filter is checked.
 */
public fun isFilterSelected(state: PopularFiltersState): Boolean =
    state.is3dTourOnlyChecked || state.isSingleStoryHomesOnlyChecked
