package com.galvedex.android.propertylist.ui.sort.state

/**
 * The homes list's sort row: the label of the current sort order.
 */
data class SortItemState(
    val label: String,
)
