/*
 * Handles the user picking a point-of-interest suggestion on the autocomplete screen. onEvent
 * first resets the search bar, records on the suggested-searches manager where the pick came from
 * and at which position, and saves the title as the last point-of-interest search. It then reports
 * the pick to analytics, replaces the repository's search text with the suggestion title and runs
 * that search, and finally re-applies a copy of the current filter. The repository's search text
 * is shared state: steps before the replacement see the user's typed text, and steps after it see
 * the title.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.srp.autocomplete.screen.ui.state.toSearchResultSourceType
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil

import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class OnPointOfInterestClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val homeUpdateManager: HomeUpdateManagerInterface,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val analytics: REUIAnalyticsInterface
) {

    public fun onEvent(suggestion: SrpAutocompleteSuggestionState, selectedIndex: Int) {
        repository.searchBarManager?.clearSearchAndChips(true)
        // Only RECENT_POINT_OF_INTEREST is treated as a recent search; every other suggestion type
        // is flagged as coming from autocomplete.
        when (suggestion.type) {
            SrpAutocompleteSuggestionType.RECENT_POINT_OF_INTEREST -> suggestedSearchesManager.setFromRecentSearch(true)
            else -> suggestedSearchesManager.setFromAutocompleteSuggestions(true)
        }
        suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)
        mapSearchRepository.updateLastSearch(suggestion.title, recentSearchType = RecentSearchType.POINT_OF_INTEREST)
        activityProvider.useForegroundActivity { activity ->
            analytics.trackSearchBoxSuggestedSearchSelected(
                suggestion.type.source.toSearchResultSourceType(),
                SuggestedSearchType.COMMERCIAL,
                selectedIndex,
                activity,
                repository.search,
                suggestion.title,
            )
        }

        // This must run before the next line. It keeps the text the user had typed, e.g. "mus",
        // before repository.search becomes the picked title, e.g. "City Museum".
        homeUpdateManager.userEnteredText = repository.search
        repository.search = suggestion.title
        // If searchBarManager is null, the search text still changes but no search is executed
        // here.
        repository.searchBarManager?.executeSearch(repository.search)

        // Re-apply the current filter and refresh the selectable sort values when it is valid.
        val filter = searchFilterManager.filterDeepCopy
        if (HomeSearchFilter.isValidFilter(filter)) {
            searchFilterManager.setFilter(filter)
            SortOrderUtil.setSelectableSortValues(filter)
        }
    }
}
