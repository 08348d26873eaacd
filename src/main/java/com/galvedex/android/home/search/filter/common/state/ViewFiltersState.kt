/*
 * Immutable view filter state: four independent view flags plus a bottom-sheet flag, all false by
 * default.
 */
package com.galvedex.android.home.search.filter.common.state

data class ViewFiltersState(
    val isCityChecked: Boolean = false,
    val isMountainChecked: Boolean = false,
    val isParkChecked: Boolean = false,
    val isWaterChecked: Boolean = false,
    val showInBottomSheet: Boolean = false
)
