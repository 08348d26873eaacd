/*
 * Handles a click on the current location suggestion. It first resets the search bar, then marks
 * the shared filter and suggested-search state for a current location search and runs that search.
 * It then stores the suggestion's title as the search text, refreshes the domain and reports the
 * selection to analytics. The managers and repository are changed in sequence, and analytics reads
 * repository.search last.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.srp.autocomplete.screen.impl.R
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import javax.inject.Inject

/**
 * Runs a current location search when the current location suggestion is clicked.
 */
class OnCurrentLocationClickedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val mapSearchRepository: MapSearchRepository,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val stringProvider: StringProvider,
    private val analytics: REUIAnalyticsInterface,
) {
    fun onEvent() {
        // If no search bar manager is attached, this clear and the executeCurrentLocationSearch
        // call are both skipped, while the filter, repository and analytics steps below still run.
        repository.searchBarManager?.clearSearchAndChips()

        searchFilterManager.filter.searchTypeText =
            HomeSearchFilter.SearchTypeText.CURRENT_LOCATION
        suggestedSearchesManager.setFromSuggestedSearch(true)
        mapSearchRepository.clearSavedSearchName()
        repository.searchBarManager?.executeCurrentLocationSearch()
        // This is assigned before updateDomain and before the analytics block, so both see the
        // current location title string rather than any previously typed text.
        repository.search = stringProvider.getString(R.string.current_location_suggestion_title)
        repository.updateDomain()
        // The activity handed to the lambda is passed to the tracker as it; the 0 and the empty
        // string go through unchanged.
        activityProvider.useForegroundActivity {
            analytics.trackSearchBoxSuggestedSearchSelected(
                SearchResultSourceType.CURRENT_LOCATION,
                SuggestedSearchType.CURRENT_LOCATION,
                0,
                it,
                "",
                repository.search,
            )
        }
    }
}
