package com.galvedex.android.saved.search.presentation

import kotlinx.coroutines.flow.Flow

/**
 * The number of new results across the user's saved searches, which the saved searches tab badge
 * shows. [updateSavedSearches] asks for a fresh count.
 */
interface SavedSearchesNotificationsModel {
    val notificationsCount: Flow<Int>

    fun updateSavedSearches()
}
