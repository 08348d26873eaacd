/*
 * Declares the analytics events a saved-home card can report as data classes under one interface,
 * so a handler can match on the event type and read the item involved.
 */
package com.galvedex.android.save.homes.card.impl.analytics

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface SavedHomesAnalyticEvent {
    data class OnTrackHdpCardClicked(val mappableItem: MappableItem) : SavedHomesAnalyticEvent
    data class OnTrackTagClicked(val homeMapItem: HomeMapItem) : SavedHomesAnalyticEvent
    data class OnTrackRemovedFromSavedHomes(val mappableItem: MappableItem) :
        SavedHomesAnalyticEvent
    /**
     * propertyTags can be null, which is kept apart from an empty list.
     */
    data class OnTrackTagSheetDismissed(
        val mappableItem: MappableItem,
        val propertyTags: List<String>?,
        val popupAndDismissCount: Int,
        val serverSortOrder: ServerSortOrder,
    ) : SavedHomesAnalyticEvent

}
