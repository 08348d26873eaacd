/*
 * Runs the steps that follow a tap on a suggested-search entry in the autocomplete list. It clears
 * the search bar, marks the shared filter as a suggested search, and records the tapped title and
 * position. It then logs analytics, stores the typed text, and runs the search with the suggestion
 * title. Last, it installs a deep copy of the filter. The order matters because the analytics call
 * and userEnteredText both read repository.search before it is overwritten.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.toSearchResultSourceType
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

class OnSuggestedSearchClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val analytics: REUIAnalyticsInterface,
) {
    fun onEvent(suggestion: SrpAutocompleteSuggestionState, selectedIndex: Int) {
        // searchBarManager is nullable. When it is null, this clear and the later executeSearch
        // are skipped, but the filter, suggestion and analytics updates still run.
        repository.searchBarManager?.clearSearchAndChips()

        searchFilterManager.filter.setSearchTypeText(HomeSearchFilter.SearchTypeText.SUGGESTED)
        suggestedSearchesManager.setFromAutocompleteSuggestions(true)
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)

        // The activity handed to this block is passed to the tracker as `it`. At this point
        // repository.search still holds the pre-selection query.
        activityProvider.useForegroundActivity {
            analytics.trackSearchBoxSuggestedSearchSelected(
                suggestion.type.source.toSearchResultSourceType(),
                SuggestedSearchType.SUGGESTED,
                selectedIndex,
                it,
                repository.search,
                suggestion.title
            )
        }

        // This must stay before the next line, or the typed text would be lost when it is replaced
        // by the suggestion title.
        homeUpdateManager.userEnteredText = repository.search
        repository.search = suggestion.title
        repository.searchBarManager?.executeSearch(repository.search)

        // The copy is checked before it replaces the current filter. If it fails, the filter and
        // sort values stay as they were.
        val deepFilter = searchFilterManager.filterDeepCopy
        if (HomeSearchFilter.isValidFilter(deepFilter)) {
            searchFilterManager.setFilter(deepFilter)
            SortOrderUtil.setSelectableSortValues(deepFilter)
        }
    }
}
