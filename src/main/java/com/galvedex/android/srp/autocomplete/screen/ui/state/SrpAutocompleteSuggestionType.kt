package com.galvedex.android.srp.autocomplete.screen.ui.state

import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SuggestedSearchType

/**
 * Kind of an SRP autocomplete suggestion; it decides the click handling and the row's actions.
 * [source] is where the suggestion came from, as the search-box analytics name it.
 */
enum class SrpAutocompleteSuggestionType(val source: SuggestedSearchType) {
    CURRENT_LOCATION(SuggestedSearchType.CURRENT_LOCATION),
    RECENT_SEARCH(SuggestedSearchType.RECENT),
    RECENT_SCHOOL(SuggestedSearchType.RECENT),
    RECENT_SCHOOL_DISTRICT(SuggestedSearchType.RECENT),
    RECENT_POINT_OF_INTEREST(SuggestedSearchType.RECENT),
    JUMP_BACK_IN_RECENT_SEARCH(SuggestedSearchType.RECENT),
    SUGGESTED_SEARCH(SuggestedSearchType.SUGGESTED),
    SAVED_SEARCH(SuggestedSearchType.SAVED_SEARCH),
    REGION(SuggestedSearchType.AUTOCOMPLETE),
    ADDRESS(SuggestedSearchType.AUTOCOMPLETE),
    POINT_OF_INTEREST(SuggestedSearchType.AUTOCOMPLETE),
    SEMANTIC_REGION(SuggestedSearchType.AUTOCOMPLETE),
    SCHOOL(SuggestedSearchType.AUTOCOMPLETE),
    SCHOOL_DISTRICT(SuggestedSearchType.AUTOCOMPLETE),
}

/**
 * The search-result source of a suggestion source: recent, current-location and saved searches
 * keep their own source, every other suggestion counts as autocomplete.
 */
fun SuggestedSearchType.toSearchResultSourceType(): SearchResultSourceType = when (this) {
    SuggestedSearchType.RECENT -> SearchResultSourceType.RECENT
    SuggestedSearchType.CURRENT_LOCATION -> SearchResultSourceType.CURRENT_LOCATION
    SuggestedSearchType.SAVED_SEARCH -> SearchResultSourceType.SAVED_SEARCH
    else -> SearchResultSourceType.AUTOCOMPLETE
}
