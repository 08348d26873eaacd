/*
 * Sort dialog events that can be passed wherever a PropertyCardCollectionUiEvent is expected: one
 * carries the chosen ServerSortOrder, the other carries no data.
 */
package com.galvedex.android.saved.search.screen.impl.ui.event

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent

/**
 * Events of the saved-search list's sort dialog.
 */
sealed interface SortPropertyCardCollectionEvent : PropertyCardCollectionUiEvent {
    data class SortOrderSelected(val sortOrder: ServerSortOrder) : SortPropertyCardCollectionEvent

    data object SortOrderDismissed : SortPropertyCardCollectionEvent
}
