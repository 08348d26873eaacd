/*
 * Declares the server calls behind saved searches: fetching the whole list, updating a search's
 * notification setting or its frequency by enrollment id, and loading one search by that id; each
 * suspends and answers with a Result.
 */
package com.galvedex.android.saved.search.data.remote

import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * The server side of the user's saved searches.
 */
interface SavedSearchesRemoteSource {
    suspend fun getSavedSearches(): Result<List<SavedSearch>>

    suspend fun updateSavedSearch(subscriptionEnrollmentId: String, setting: NotificationSetting): Result<NotificationSetting>

    suspend fun updateSavedSearchFrequency(enrollmentId: String, setting: NotificationSetting): Result<NotificationSetting>

    suspend fun getSavedSearchFromSeid(subscriptionEnrollmentId: String): Result<SavedSearch>
}
