package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapSearchRepository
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
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import javax.inject.Inject

/**
 * Handles a tap on an autocomplete suggestion. It resets regions, chips and NLS state as needed,
 * records analytics, and then runs the search for the suggestion's title.
 */
public class OnSuggestedPlaceClickedEventHandler @Inject constructor(
  private val repository: SrpAutocompleteScreenRepository,
  private val mapSearchRepository: MapSearchRepository,
  private val homeUpdateManager: HomeUpdateManagerInterface,
  private val searchFilterManager: SearchFilterManagerInterface,
  private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
  private val activityProvider: ActivityProvider,
  private val analytics: REUIAnalyticsInterface,
) {
  public fun onEvent(suggestion: SrpAutocompleteSuggestionState, selectedIndex: Int) {
    // Region and chip clearing work on this copy. The manager's filter only changes at setFilter,
    // and only if the copy passes isValidFilter.
    var filter = searchFilterManager.filterDeepCopy

    // If a Point Of Interest chip is shown, clear it from the filter before the new search.
    val pointOfInterestChipData =
      mapSearchRepository.singleItemChip.value
    // The chip is nullable, so a missing chip fails this check and nothing is cleared.
    if (pointOfInterestChipData?.type === ChipDataType.POINT_OF_INTEREST) {
      // If searchBarManager is null, the point-of-interest clear is skipped without any error.
      repository.searchBarManager?.handlePointOfInterestChipClear(filter)
    }

    // Clear the regions and the map bounds when a saved search is shown, when regions
    // are set without any chips, or while editing an NLS query.
    val savedSearchName: CharSequence? = mapSearchRepository.savedSearchName
    // This is true when there is no saved search name, either null or empty.
    val hasNoSavedSearchName = savedSearchName.isNullOrEmpty()
    // If chips is null, orEmpty treats it as having no chips.
    val hasRegionsWithoutChips =
      filter.regions.isNotEmpty() && mapSearchRepository.chips.value.orEmpty().isEmpty()
    // Example: with no saved name, two regions and no chips, not in edit mode, the regions are
    // cleared.
    if (!hasNoSavedSearchName || hasRegionsWithoutChips || repository.isInNlsEditMode) {
      filter.clearRegions()
      homeUpdateManager.clearRegions()
    }

    // If we had been editing, then we want to wipe out the NLS query and any filter chips
    if (repository.isInNlsEditMode) {
      homeUpdateManager.nlsQuery.postValue(null)
      mapSearchRepository.clearChips()
    }

    // Record that the selection came from the autocomplete suggestions, and at which index
    suggestedSearchesManager.setFromAutocompleteSuggestions(true)
    // The index is stored against the suggestion's title.
    suggestedSearchesManager.setIndexForSelection(suggestion.title, selectedIndex)
    // This writes to the manager's current filter, and the same value is then set on the copy held
    // in filter.
    searchFilterManager.filter.searchTypeText =
      when (suggestion.type) {
        SrpAutocompleteSuggestionType.ADDRESS -> HomeSearchFilter.SearchTypeText.ADDRESS
        SrpAutocompleteSuggestionType.REGION -> HomeSearchFilter.SearchTypeText.REGION
        else -> HomeSearchFilter.SearchTypeText.NATURAL
      }
    filter.searchTypeText = searchFilterManager.filter.searchTypeText

    // Fire analytics event
    activityProvider.useForegroundActivity { activity ->
      analytics.trackSearchBoxSuggestedSearchSelected(
        searchResultSourceType = suggestion.type.source.toSearchResultSourceType(),
        suggestedSearchType = SuggestedSearchType.AUTOCOMPLETE,
        index = selectedIndex,
        context = activity,
        searchTerm = repository.search,
        selectedSuggestedPlace = suggestion.title
      )
    }
    // This must run before search is overwritten. Both it and the analytics call read the user's
    // typed text, not the suggestion title.
    homeUpdateManager.userEnteredText = repository.search
    repository.search = suggestion.title
    // This searches for the suggestion title. It is skipped if searchBarManager is null.
    repository.searchBarManager?.executeSearch(repository.search)
    // If the filter is invalid, the search still runs, but the cleared copy and sort values are
    // not applied.
    if (HomeSearchFilter.isValidFilter(filter)) {
      searchFilterManager.setFilter(filter)
      SortOrderUtil.setSelectableSortValues(filter)
    }
  }
}
