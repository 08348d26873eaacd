package com.galvedex.android.srp.autocomplete.screen.ui.state

/**
 * Kind of an SRP autocomplete suggestion; it decides the click handling and the row's actions.
 */
enum class SrpAutocompleteSuggestionType {
    CURRENT_LOCATION,
    RECENT_SEARCH,
    RECENT_SCHOOL,
    RECENT_SCHOOL_DISTRICT,
    RECENT_POINT_OF_INTEREST,
    JUMP_BACK_IN_RECENT_SEARCH,
    SUGGESTED_SEARCH,
    SAVED_SEARCH,
    REGION,
    ADDRESS,
    POINT_OF_INTEREST,
    SEMANTIC_REGION,
    SCHOOL,
    SCHOOL_DISTRICT,
}
