/*
 * Immutable HOA fees filter state: display flags, a no-HOA-fees checkbox, and a selected index
 * that starts at 0.
 */
package com.galvedex.android.home.search.filter.forsale.ui.hoafees.state

data class HoaFeesFilterState(
    val isInitiallyCollapsed: Boolean = false,
    val isIncludeNoHoaFeesChecked: Boolean = false,
    val selectedIndex: Int = 0,
    val showInBottomSheet: Boolean = false,
)
