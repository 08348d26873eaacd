package com.galvedex.android.saved.search.telemetry

/**
 * The screen a saved search telemetry event comes from.
 */
enum class SavedSearchSource {
    CREATE_SAVED_SEARCH_BOTTOM_SHEET,
    EDIT_SAVED_SEARCH_BOTTOM_SHEET,
    FILTERS_SCREEN,
}
