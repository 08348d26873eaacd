package com.galvedex.android.saved.search.screen.impl.ui.state

import com.galvedex.android.data.ServerSortOrder

/**
 * The sort dialog of the saved-search list: whether it shows, the orders offered and the one
 * selected.
 */
data class SortOrderState(
    val isVisible: Boolean,
    val allSelectableSortOptionsInstance: List<ServerSortOrder>,
    val sortOrder: ServerSortOrder?,
)
