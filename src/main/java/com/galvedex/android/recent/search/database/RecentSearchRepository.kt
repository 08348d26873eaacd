package com.galvedex.android.recent.search.database

import com.galvedex.android.recent.search.database.data.RecentSearchInfo

/**
 * Stores the user's recent searches; each write replaces the whole stored list.
 */
interface RecentSearchRepository {
    suspend fun setRecentSearches(searches: List<RecentSearchInfo>)

    suspend fun getRecentSearches(): List<RecentSearchInfo>
}
