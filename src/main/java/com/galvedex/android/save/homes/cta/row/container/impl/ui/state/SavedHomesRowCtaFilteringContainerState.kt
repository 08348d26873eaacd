package com.galvedex.android.save.homes.cta.row.container.impl.ui.state

import com.galvedex.android.data.ServerSortOrder

/**
 * The sort and compare row: the sort options offered in its dialog, the one in effect, whether the
 * dialog shows and whether the compare button shows.
 */
data class SavedHomesRowCtaFilteringContainerState(
    val isSideBySideComparisonEnabled: Boolean,
    val isSortButtonShown: Boolean,
    val sortOptions: List<ServerSortOrder>,
    val selectedSortOrder: ServerSortOrder,
    val showSortDialog: Boolean = false,
)
