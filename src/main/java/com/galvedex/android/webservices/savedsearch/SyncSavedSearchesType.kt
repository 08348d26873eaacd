package com.galvedex.android.webservices.savedsearch

/**
 * Which of the user's saved searches the app keeps in sync: all of them, or rentals only.
 */
enum class SyncSavedSearchesType {
    ALL,
    RENTALS_ONLY,
}
