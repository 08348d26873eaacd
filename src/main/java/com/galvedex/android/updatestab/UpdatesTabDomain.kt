package com.galvedex.android.updatestab

import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState

/**
 * Everything the updates tab knows: its saved searches and home-recommendation collections by id
 * (in load order), what has loaded, the list's refresh and scroll flags, the click-event tracing
 * id and the delete dialog being asked, if any.
 */
data class UpdatesTabDomain(
    val areSavedSearchesLoaded: Boolean = false,
    val savedSearchMap: Map<String, SavedSearchDomain> = emptyMap(),
    val areHomeRecsLoaded: Boolean = false,
    val homeRecCollectionMap: Map<String, HomeRecCollectionDomain> = emptyMap(),
    val isRefreshing: Boolean = false,
    val isScrolled: Boolean = false,
    val isScrolledToBottom: Boolean = false,
    val tracingId: String? = null,
    val deleteSearchDialogState: DeleteSearchDialogState? = null,
) {
    /** The new results over all saved searches. */
    val totalNotificationCount: Int
        get() = savedSearchMap.values.sumOf { it.notificationCount }
}
