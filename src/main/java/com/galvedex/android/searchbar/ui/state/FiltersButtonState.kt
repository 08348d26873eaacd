package com.galvedex.android.searchbar.ui.state

/**
 * The filters button: how many filters are applied and the spoken form of that count.
 */
data class FiltersButtonState(
    val filterCount: Int = 0,
    val filterCountAccessibilityString: String = "",
)
