/*
 * Handles a tap on a recent-search suggestion. When no chips are shown it resets the search bar,
 * then marks the suggested-searches manager as coming from a recent search with the chosen index,
 * and records the title as the last map search. It then reports analytics, runs the search and
 * reapplies the current filter. The repository's search field is shared state: the analytics call
 * and the home manager's userEnteredText both read its old value, the text typed before the tap,
 * and only afterwards is it overwritten with the suggestion title.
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

public class OnRecentSearchClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val analytics: REUIAnalyticsInterface,
) {

    public fun onEvent(suggestion: SrpAutocompleteSuggestionState, selectedIndex: Int) {
        // A null chip value is treated like an empty list, so the search bar is cleared in both
        // cases; if any chip is present the bar is left as it is.
        val chipList = mapSearchRepository.getChips().value ?: emptyList()
        if (chipList.isEmpty()) {
            // searchBarManager is nullable, and when it is null the clear is skipped without
            // error.
            repository.searchBarManager?.clearSearchAndChips()
        }

        suggestedSearchesManager.setFromRecentSearch(true)
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)
        mapSearchRepository.updateLastSearch(suggestion.title)

        activityProvider.useForegroundActivity { activity ->
            analytics.trackSearchBoxSuggestedSearchSelected(
                suggestion.type.source.toSearchResultSourceType(),
                SuggestedSearchType.RECENT,
                selectedIndex,
                activity,
                repository.search,
                suggestion.title
            )
        }

        // Order matters here: the typed text is copied before the next line replaces it with the
        // title, and swapping the two lines would store the title as the user-entered text.
        homeUpdateManager.userEnteredText = repository.search
        repository.search = suggestion.title
        repository.searchBarManager?.executeSearch(repository.search)

        // Update search filter if it is valid.
        val filter = searchFilterManager.filterDeepCopy
        // The filter read from the manager is validated and set back into it; when isValidFilter
        // rejects it, neither setFilter nor the sort-value refresh runs.
        if (HomeSearchFilter.isValidFilter(filter)) {
            searchFilterManager.setFilter(filter)

            // Refresh the selectable sort values for the new filter.
            SortOrderUtil.setSelectableSortValues(filter)
        }
    }
}
