package com.galvedex.android.search.results.page.list.drawer

/**
 * State for the sort and save buttons header.
 *
 * @property isVisible Whether the header should be displayed.
 * @property sortLabel The text to display on the sort button.
 */
data class SortSaveHeaderState(
    val isVisible: Boolean,
    val sortLabel: String?,
    val isForRentFilter: Boolean,
)
