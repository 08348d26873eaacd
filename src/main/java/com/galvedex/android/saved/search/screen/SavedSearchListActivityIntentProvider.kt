package com.galvedex.android.saved.search.screen

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the saved searches list on one saved search; the notification that
 * led there (-1: none) is cleared, and the home (-1: none) sets the listing category.
 */
interface SavedSearchListActivityIntentProvider {
    fun addSavedSearchListIntent(
        context: Context,
        savedSearchId: String,
        notificationId: Int,
        zpid: Int,
    ): Intent
}
