package com.galvedex.android.ui.base.analytics

/**
 * Where a search-box suggestion the user picked came from.
 */
enum class SuggestedSearchType {
    AUTOCOMPLETE,
    COMMERCIAL,
    CURRENT_LOCATION,
    RECENT,
    SAVED_SEARCH,
    SUGGESTED
}
