package com.galvedex.android.ui.base.analytics

/**
 * Where the search-box result came from; analytics sends the constant's name.
 */
enum class SearchResultSourceType {
    AUTOCOMPLETE,
    CURRENT_LOCATION,
    RECENT,
    SAVED_SEARCH;

    companion object {
        /**
         * The source of a search-box result picked from the suggestions: RECENT for a recent
         * search, AUTOCOMPLETE for an autocomplete or suggested search, and null for a typed one.
         */
        @JvmStatic
        fun getValue(
            isFromAutocompleteSuggestions: Boolean,
            isFromRecentSearch: Boolean,
            isFromSuggestedSearch: Boolean
        ): SearchResultSourceType? = when {
            isFromRecentSearch -> RECENT
            isFromAutocompleteSuggestions || isFromSuggestedSearch -> AUTOCOMPLETE
            else -> null
        }
    }
}
