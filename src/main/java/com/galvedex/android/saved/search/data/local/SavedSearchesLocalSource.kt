/*
 * Declares the in-memory store behind the saved-search flows: a list is stored with
 * setSavedSearches, read back whole through savedSearches or one at a time by id, and changed per
 * search by updateSavedSearch.
 */
package com.galvedex.android.saved.search.data.local

import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches
import kotlinx.coroutines.flow.Flow

/**
 * The in-memory copy of the user's saved searches.
 */
interface SavedSearchesLocalSource {
    val savedSearches: Flow<SavedSearches>

    fun getSavedSearchById(id: String): Flow<SavedSearch>

    fun updateSavedSearch(
        savedSearchId: String,
        statusType: SavedSearchStatusType,
        setting: NotificationSetting,
        updateFrequency: Boolean
    )

    fun setSavedSearches(savedSearches: List<SavedSearch>)

    /**
     * Paging is per status type, matching the separate For Sale and For Rent page numbers kept in
     * SavedSearches.
     */
    fun fetchNextPage(type: SavedSearchStatusType)

    fun reset()
}
