/*
 * The pager's paging and closing actions, sent as card collection events.
 */
package com.galvedex.android.propertypager

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent

/**
 * Events originating from the map card pager.
 */
sealed class MapPagerUiEvent : PropertyCardCollectionUiEvent {
    /**
     * Data objects have one instance each, so handlers can match them with is.
     */
    data object OnNextPaginationItemClicked : MapPagerUiEvent()

    data object OnPreviousPaginationItemClicked : MapPagerUiEvent()

    data object OnClosePager : MapPagerUiEvent()
}
