/*
 * Handles a tap on a saved-search suggestion. It clears the map chips, looks the saved search up
 * in the cache by the suggestion's searchId, and applies a copy of it as the active filter,
 * defaulting a non-rental category of null or ALL to MLS. When the saved search has a description,
 * that name is shown as a single saved-search chip; otherwise the search text is emptied and the
 * saved-search name cleared. The search bar then runs the saved search, and the selection is
 * reported to analytics. A cache miss still goes through every step, only without a filter change
 * or chip.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType

import javax.inject.Inject

public class OnSavedSearchClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val analytics: REUIAnalyticsInterface,
) {

    public fun onEvent(suggestion: SrpAutocompleteSuggestionState, selectedIndex: Int) {
        // Chips are cleared first, before the saved-search chip may be set further down, so none
        // of the earlier chips remain beside it.
        mapSearchRepository.clearAllChipsImmediate()

        val savedSearch = savedSearchManager.getSavedSearchFromCache(suggestion.searchId)
        // The current filter's subscriptionId is nulled before any filter is applied, and this
        // happens even when the cache lookup returns null.
        searchFilterManager.filter.subscriptionId = null
        // The edits below apply to the result of copy(); savedSearch itself is read afterwards
        // only for its description.
        val filter = savedSearch?.copy()
        filter?.setSearchTypeText(HomeSearchFilter.SearchTypeText.SUGGESTED)
        filter?.let {
            suggestedSearchesManager.setFromSuggestedSearch(true)
            // Example: a filter that is not rental-only and has listingCategoryFilter null or ALL
            // becomes MLS, while one with any other category, or with isIncludeOnlyRental true,
            // keeps its category.
            if (!filter.isIncludeOnlyRental && (listOf(null, ListingCategoryFilter.ALL)
                .contains(filter.listingCategoryFilter))) {
                filter.listingCategoryFilter = ListingCategoryFilter.MLS
            }
        }

        // Record which suggestion index was selected.
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)
        // When the cache returns null, setFilter is skipped and the manager keeps its current
        // filter, apart from the subscriptionId cleared above.
        filter?.let { searchFilterManager.setFilter(it) }

        val name = savedSearch?.description

        // A cache miss makes name null, which takes this branch in the same way as an empty
        // description.
        if (name.isNullOrEmpty()) {
            // The search text is emptied before updateDomain is called.
            repository.search = ""
            repository.updateDomain()
            mapSearchRepository.clearSavedSearchName()
        } else {
            mapSearchRepository.savedSearchName = name
            // The chip holder's value is replaced by one chip built from the name, with the fixed
            // saved-search id and type.
            mapSearchRepository.singleItemChip.value =
                ChipData(name, ChipData.SAVED_SEARCH_CHIP_ID, ChipDataType.SAVED_SEARCH)
        }

        // This runs only after the filter and chip state above are in place, and it is skipped
        // without error if searchBarManager is null.
        repository.searchBarManager?.executeSavedSearch()

        // repository.search here holds its value after the branch, empty when there was no name
        // and unchanged otherwise, and the source type is fixed to SAVED_SEARCH rather than taken
        // from the suggestion.
        activityProvider.useForegroundActivity { activity ->
            analytics.trackSearchBoxSuggestedSearchSelected(SearchResultSourceType.SAVED_SEARCH,
                SuggestedSearchType.SAVED_SEARCH, selectedIndex, activity, repository.search, suggestion.title)
        }
    }
}
