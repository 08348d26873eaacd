/*
 * Bundles what the loaded updates tab renders: toolbar, saved-search and recommendation
 * collections, scroll and refresh flags, and an optional delete-search dialog.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState

data class UpdatesTabScreenContentState(
    val toolbarState: UpdatesTabToolbarState,
    val savedSearches: List<UpdatesTabCollectionState>,
    val homeRecs: List<UpdatesTabCollectionState>,
    val isRefreshing: Boolean,
    val isScrolled: Boolean,
    val isScrolledToBottom: Boolean,
    val markAllAsViewedButtonEnabled: Boolean,
    private val tracingId: String?,
    val deleteSearchDialogState: DeleteSearchDialogState?,
)
