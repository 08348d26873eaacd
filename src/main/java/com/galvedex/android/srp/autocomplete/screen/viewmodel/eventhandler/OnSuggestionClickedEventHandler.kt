/*
 * Receives every suggestion tap from the autocomplete screen and dispatches it by suggestion type
 * to the matching specialised handler. Before dispatch it sets two pieces of shared state, the
 * current-location flag and the autocomplete suppression on the search bar. The type handlers can
 * therefore rely on both being current. After the chosen handler returns, the autocomplete screen
 * is closed, whatever the type was.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import javax.inject.Inject

class OnSuggestionClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val onCurrentLocationClickedEventHandler: OnCurrentLocationClickedEventHandler,
    private val onPointOfInterestClickedEventHandler: OnPointOfInterestClickedEventHandler,
    private val onJumpBackInRecentSearchClickedEventHandler: OnJumpBackInRecentSearchClickedEventHandler,
    private val onRecentSearchClickedEventHandler: OnRecentSearchClickedEventHandler,
    private val onSavedSearchClickedEventHandler: OnSavedSearchClickedEventHandler,
    private val onSchoolClickedEventHandler: OnSchoolClickedEventHandler,
    private val onSchoolDistrictClickedEventHandler: OnSchoolDistrictClickedEventHandler,
    private val onSuggestedPlaceClickedEventHandler: OnSuggestedPlaceClickedEventHandler,
    private val onSuggestedSearchClickedEventHandler: OnSuggestedSearchClickedEventHandler,
) {
    fun onEvent(event: SrpAutocompleteScreenEvent.OnSuggestionClicked) {
        val suggestion = event.suggestion
        // The position is shifted up by one before any handler sees it, so an event index of 0
        // reaches the handlers, and their analytics calls, as 1.
        val selectedIndex = event.selectedIndex + 1

        // This is assigned on every tap. It becomes true only for CURRENT_LOCATION and is reset to
        // false for every other type, so a previous location search does not leak into the next
        // one.
        homeUpdateManager.isCurrentLocationSearch = suggestion.type == SrpAutocompleteSuggestionType.CURRENT_LOCATION
        // Suppression is switched on for every type except SAVED_SEARCH, which is the only case
        // that passes false.
        repository.searchBarManager?.suppressAutocompleteSearches(suggestion.type != SrpAutocompleteSuggestionType.SAVED_SEARCH)

        when (suggestion.type) {
            // Addresses, regions and semantic regions all go through the same place handler.
            SrpAutocompleteSuggestionType.ADDRESS,
            SrpAutocompleteSuggestionType.REGION,
            SrpAutocompleteSuggestionType.SEMANTIC_REGION,
                -> onSuggestedPlaceClickedEventHandler.onEvent(suggestion, selectedIndex)

            // A recent entry shares its handler with the fresh suggestion of the same kind, as do
            // the school and school district pairs below.
            SrpAutocompleteSuggestionType.POINT_OF_INTEREST,
            SrpAutocompleteSuggestionType.RECENT_POINT_OF_INTEREST,
                -> onPointOfInterestClickedEventHandler.onEvent(suggestion, selectedIndex)

            SrpAutocompleteSuggestionType.SCHOOL,
            SrpAutocompleteSuggestionType.RECENT_SCHOOL,
                -> onSchoolClickedEventHandler.onEvent(suggestion, selectedIndex)

            SrpAutocompleteSuggestionType.SCHOOL_DISTRICT,
            SrpAutocompleteSuggestionType.RECENT_SCHOOL_DISTRICT,
                -> onSchoolDistrictClickedEventHandler.onEvent(suggestion, selectedIndex)

            SrpAutocompleteSuggestionType.RECENT_SEARCH -> onRecentSearchClickedEventHandler.onEvent(suggestion, selectedIndex)
            SrpAutocompleteSuggestionType.SAVED_SEARCH -> onSavedSearchClickedEventHandler.onEvent(suggestion, selectedIndex)
            SrpAutocompleteSuggestionType.SUGGESTED_SEARCH -> onSuggestedSearchClickedEventHandler.onEvent(suggestion, selectedIndex)
            SrpAutocompleteSuggestionType.JUMP_BACK_IN_RECENT_SEARCH -> onJumpBackInRecentSearchClickedEventHandler.onEvent(suggestion, selectedIndex)
            // The current-location handler gets neither the suggestion nor the index. The flag set
            // above is the only state specific to this tap that it receives from here.
            SrpAutocompleteSuggestionType.CURRENT_LOCATION -> onCurrentLocationClickedEventHandler.onEvent()
        }

        // This runs after the branch handler for every type. When searchBarManager is null, the
        // screen is not closed from here.
        repository.searchBarManager?.closeSrpAutocompleteScreen()
    }
}
