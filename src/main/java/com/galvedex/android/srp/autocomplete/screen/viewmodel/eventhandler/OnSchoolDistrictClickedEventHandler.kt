/*
 * Handles a tap on a school district suggestion. It clears the search bar and chips, sets the
 * filter to a school district search and records the pick's source and position. It then saves the
 * pick as the last search with RecentSearchType.SCHOOL_DISTRICT and runs the search through
 * executeSchoolSearch.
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

class OnSchoolDistrictClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
) {
    /**
     * If searchBarManager is null, the clear and search steps do nothing, while the other updates
     * still happen.
     */
    fun onEvent(
        suggestion: SrpAutocompleteSuggestionState,
        selectedIndex: Int,
    ) {
        // clear text and chips
        repository.searchBarManager?.clearSearchAndChips()
        searchFilterManager.filter.searchTypeText = HomeSearchFilter.SearchTypeText.SCHOOL_DISTRICT
        // Only RECENT_SCHOOL_DISTRICT counts as a recent search here; any other type, including
        // RECENT_SCHOOL, takes the autocomplete branch.
        when (suggestion.type) {
            SrpAutocompleteSuggestionType.RECENT_SCHOOL_DISTRICT -> {
                suggestedSearchesManager.setFromRecentSearch(true)
            }

            else -> {
                suggestedSearchesManager.setFromAutocompleteSuggestions(true)
            }
        }
        // The selected index is keyed by the suggestion title.
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)

        // Uses the same last-search method as the school handler, with only the recent-search type
        // changed; a null subtitle becomes an empty string.
        mapSearchRepository.updateLastSearchForSchool(
            suggestion.searchId,
            suggestion.title,
            suggestion.subtitle ?: "",
            RecentSearchType.SCHOOL_DISTRICT,
        )

        repository.searchBarManager?.executeSchoolSearch(
            suggestion.title,
            when (suggestion.type) {
                SrpAutocompleteSuggestionType.RECENT_SCHOOL_DISTRICT -> SuggestedSearchType.RECENT
                else -> SuggestedSearchType.AUTOCOMPLETE
            },
        )
    }
}
