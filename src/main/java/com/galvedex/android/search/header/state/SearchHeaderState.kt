package com.galvedex.android.search.header.state

/**
 * View state class for search header UI
 *
 * @param showSearchHeader Visibility of the search header element
 * @param isSatellite Whether satellite view is active
 *
 */
data class SearchHeaderState(
    val showSearchHeader: Boolean,
    val isSatellite: Boolean
)
