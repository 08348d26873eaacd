package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event

import com.galvedex.android.data.ServerSortOrder

/**
 * Clicks on the sort and compare row of the saved homes list and its sort dialog.
 */
sealed interface SavedHomesRowCtaFilteringEvent {
    data object OnSortClicked : SavedHomesRowCtaFilteringEvent
    data object OnCompareClicked : SavedHomesRowCtaFilteringEvent
    data object OnSortDialogDismissed : SavedHomesRowCtaFilteringEvent
    data class OnSortOrderSelected(val sortOrder: ServerSortOrder) : SavedHomesRowCtaFilteringEvent
}
