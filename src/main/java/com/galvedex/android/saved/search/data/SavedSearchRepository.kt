/*
 * Declares the saved-search data operations callers use. The list and single searches are read as
 * flows. Setting changes and the lookup by subscription enrollment id are suspending calls that
 * report success or failure through a Result carrying the setting or the search.
 */
package com.galvedex.android.saved.search.data

import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches
import kotlinx.coroutines.flow.Flow

/**
 * The user's saved searches and their notification settings.
 */
interface SavedSearchRepository {
    fun getSavedSearches(): Flow<SavedSearches>

    fun getSavedSearchById(id: String): Flow<SavedSearch>

    suspend fun updateSavedSearch(savedSearch: SavedSearch, setting: NotificationSetting): Result<NotificationSetting>

    /**
     * Identifies the search by enrollment id and status type rather than by a whole SavedSearch.
     */
    suspend fun updateSavedSearchFrequency(
        enrollmentId: String,
        statusType: SavedSearchStatusType,
        setting: NotificationSetting
    ): Result<NotificationSetting>

    fun fetchNextPage(id: String)

    fun reset()

    suspend fun getSavedSearchFromSeid(subscriptionEnrollmentId: String): Result<SavedSearch>
}
