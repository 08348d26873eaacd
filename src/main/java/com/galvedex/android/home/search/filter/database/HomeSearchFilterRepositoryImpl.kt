/*
 * Persists the home-search active filter and saved-search list through the DAO, replacing stored
 * rows by clearing before inserting. Reads map entities back to filters and fall back to defaults
 * when a row is too large to read.
 */
package com.galvedex.android.home.search.filter.database

import android.database.sqlite.SQLiteBlobTooBigException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import java.util.ConcurrentModificationException
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeSearchFilterRepositoryImpl @Inject constructor(
    private val filterDao: HomeSearchFilterDao,
) : HomeSearchFilterRepository {

    /**
     * Clearing before adding replaces the previous active filter; a
     * ConcurrentModificationException is only logged, so the caller sees no failure.
     */
    override suspend fun storeActiveSearchFilter(search: HomeSearchFilter) {
        try {
            filterDao.clearActiveSearchFilter()
            filterDao.addFilter(search.toEntity())
        } catch (e: ConcurrentModificationException) {
            ZLog.error(e)
        }
    }

    override suspend fun getActiveSearchFilter(): HomeSearchFilter {
        var filter: HomeSearchFilter? = null
        try {
            val entity = filterDao.getActiveSearchFilter()
            filter = entity?.toFilter()
        } catch (e: SQLiteBlobTooBigException) {
            ZLog.error(e)
        }
        // A missing row and an oversized blob both yield a default HomeSearchFilter.
        return filter ?: HomeSearchFilter()
    }

    override suspend fun storeSavedSearchList(searches: SavedSearchList) {
        try {
            // Same clear-then-insert replacement as the active filter, applied to every saved
            // search.
            filterDao.clearSavedSearches()
            filterDao.addFilters(searches.map { it.toEntity() })
        } catch (e: ConcurrentModificationException) {
            ZLog.error(e)
        }
    }

    override suspend fun getSavedSearchList(): SavedSearchList {
        val entities = try {
            filterDao.getSavedSearches()
        } catch (e: SQLiteBlobTooBigException) {
            ZLog.error(e)
            // One oversized row discards the whole read, giving an empty SavedSearchList.
            listOf()
        }
        return SavedSearchList(ArrayList(entities.map { it.toFilter() }))
    }
}
