/*
 * Handles a tap on a school suggestion in the autocomplete screen. It clears the search bar, sets
 * the filter to a school search and records where the pick came from and its position. It then
 * stores the pick as the last school search and starts the school search. The suggestion type
 * decides both the source flag and the analytics type passed to the search.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import javax.inject.Inject

class OnSchoolClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
) {
    /**
     * If searchBarManager is null, the clear and search calls are skipped, while the filter,
     * suggestion and last-search state are still updated.
     */
    fun onEvent(
        suggestion: SrpAutocompleteSuggestionState,
        selectedIndex: Int,
    ) {
        // clear text and chips
        repository.searchBarManager?.clearSearchAndChips()
        searchFilterManager.filter.searchTypeText = HomeSearchFilter.SearchTypeText.SCHOOL
        // RECENT_SCHOOL marks the selection as coming from recent searches; every other type, such
        // as an autocomplete result, marks it as an autocomplete suggestion.
        when (suggestion.type) {
            SrpAutocompleteSuggestionType.RECENT_SCHOOL -> {
                suggestedSearchesManager.setFromRecentSearch(true)
            }

            else -> {
                suggestedSearchesManager.setFromAutocompleteSuggestions(true)
            }
        }
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)

        // A null subtitle is stored as an empty string.
        mapSearchRepository.updateLastSearchForSchool(
            suggestion.searchId,
            suggestion.title,
            suggestion.subtitle ?: "",
            RecentSearchType.SCHOOL,
        )

        // The same type check as above picks the analytics type: RECENT_SCHOOL gives RECENT, and
        // anything else gives AUTOCOMPLETE.
        repository.searchBarManager?.executeSchoolSearch(
            suggestion.title,
            when (suggestion.type) {
                SrpAutocompleteSuggestionType.RECENT_SCHOOL -> SuggestedSearchType.RECENT
                else -> SuggestedSearchType.AUTOCOMPLETE
            },
        )
        mapSearchRepository.clearSingleItemChip()
    }
}
