/*
 * A Room DAO over home_search_filter that splits its rows by whether subscriptionId equals the
 * text 'NULL', which is a stored string and not SQL NULL. It offers matching read and clear calls
 * for the active filter and for the saved searches.
 */
package com.galvedex.android.home.search.filter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * The stored search filters: one active filter (subscriptionId 'NULL') and the saved searches.
 */
@Dao
interface HomeSearchFilterDao {
    @Insert
    suspend fun addFilter(filter: HomeSearchFilterEntity)

    @Insert
    suspend fun addFilters(filters: List<HomeSearchFilterEntity>)

    @Query("SELECT * FROM home_search_filter WHERE subscriptionId = 'NULL' LIMIT 1")
    suspend fun getActiveSearchFilter(): HomeSearchFilterEntity?

    @Query("SELECT * FROM home_search_filter WHERE subscriptionId != 'NULL'")
    suspend fun getSavedSearches(): List<HomeSearchFilterEntity>

    @Query("DELETE FROM home_search_filter WHERE subscriptionId = 'NULL'")
    suspend fun clearActiveSearchFilter()

    @Query("DELETE FROM home_search_filter WHERE subscriptionId != 'NULL'")
    suspend fun clearSavedSearches()
}
