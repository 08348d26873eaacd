/*
 * Maps a collection's domain model to a list of card states, with one overload for saved searches
 * and one for home-recommendation collections, each taking the same forceMlsAttributionRow flag.
 */
package com.galvedex.android.updatestab.propertycard

import com.galvedex.android.updatestab.HomeRecCollectionDomain
import com.galvedex.android.updatestab.SavedSearchDomain
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState

/**
 * Builds the property card states shown in an updates-tab collection.
 */
interface UpdatesTabPropertyCardListStateBuilder {
    fun build(
        savedSearchDomain: SavedSearchDomain,
        forceMlsAttributionRow: Boolean
    ): List<UpdatesTabPropertyCardState>

    /**
     * Resolved by parameter type, not by name.
     */
    fun build(
        homeRecCollection: HomeRecCollectionDomain,
        forceMlsAttributionRow: Boolean
    ): List<UpdatesTabPropertyCardState>
}
