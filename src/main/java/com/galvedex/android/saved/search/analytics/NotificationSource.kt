package com.galvedex.android.saved.search.analytics

/**
 * Where the user set a saved search's notification toggles.
 */
enum class NotificationSource {
    CREATE_SAVED_SEARCH_BOTTOM_SHEET,
    FILTERS_SCREEN,
}
