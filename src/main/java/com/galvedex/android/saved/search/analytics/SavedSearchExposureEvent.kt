package com.galvedex.android.saved.search.analytics

/**
 * Screens of the saved search flow whose display is tracked, with the debug line logged for each.
 */
enum class SavedSearchExposureEvent(
    val logMessage: String,
    val envelopeInfo: SavedSearchEnvelopeInfo,
) {
    CREATE_SAVED_SEARCH(
        "Tracking create saved search exposure event",
        SavedSearchEnvelopeInfo.CREATE_SAVED_SEARCH
    ),
    EDIT_SAVED_SEARCH_BOTTOM_SHEET(
        "Tracking edit saved search bottom sheet exposure event",
        SavedSearchEnvelopeInfo.EDIT_SAVED_SEARCH_BOTTOM_SHEET
    ),
    EDIT_SAVED_SEARCH_FILTERS(
        "Tracking edit saved search filters exposure event",
        SavedSearchEnvelopeInfo.EDIT_SAVED_SEARCH_FILTERS
    ),
}
