package com.galvedex.android.saved.search.screen

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the saved searches list on one saved search.
 */
interface SavedSearchListActivityIntentProvider {
    fun addSavedSearchListIntent(
        context: Context,
        savedSearchId: String,
        savedSearchTypeExtra: Int,
        savedSearchType: Int,
    ): Intent
}
