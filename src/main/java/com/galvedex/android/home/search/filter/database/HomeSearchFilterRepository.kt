package com.galvedex.android.home.search.filter.database

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList

/**
 * Keeps the active search filter and the saved searches on disk.
 */
interface HomeSearchFilterRepository {
    suspend fun storeActiveSearchFilter(search: HomeSearchFilter)

    /** The stored active filter, or a default filter when none can be read. */
    suspend fun getActiveSearchFilter(): HomeSearchFilter

    suspend fun storeSavedSearchList(searches: SavedSearchList)

    suspend fun getSavedSearchList(): SavedSearchList
}
