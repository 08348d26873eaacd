package com.galvedex.android.ui.base.analytics

/**
 * Where the search-box result came from; analytics sends the constant's name.
 */
enum class SearchResultSourceType {
    AUTOCOMPLETE,
    CURRENT_LOCATION,
    RECENT,
    SAVED_SEARCH
}
