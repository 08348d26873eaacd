/*
 * Saves recent searches by replacing the whole stored list through the DAO on each write and reads
 * them back as stored. Anvil binds it as the app-wide RecentSearchRepository.
 */
package com.galvedex.android.recent.search.database

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RecentSearchRepositoryImpl @Inject constructor(
    private val recentSearchDao: RecentSearchDao
) : RecentSearchRepository {

    override suspend fun setRecentSearches(searches: List<RecentSearchInfo>) {
        // Clearing before adding makes each write a full replacement, so an empty list leaves
        // nothing saved.
        recentSearchDao.clear()
        recentSearchDao.addAll(searches)
    }

    override suspend fun getRecentSearches(): List<RecentSearchInfo> {
        return recentSearchDao.getAll()
    }
}
