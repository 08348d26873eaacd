/*
 * Autocomplete search scoped to the user's homes: recent entries start from the manager's
 * your-homes recents, and matching goes to the manager's your-home lookup near the search
 * location.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.util.ZGeoPoint

class ZillowYourHomesSearch(
    manager: SuggestedSearchesManagerInterface,
    autocompleteSearchListener: ZillowLocationAutocompleteSearch.SearchListener,
    location: ZGeoPoint?
) : ZillowLocationAutocompleteSearch(manager, autocompleteSearchListener, null, location) {

    init {
        recent.postValue(manager.yourHomesRecentSearches)
    }

    override fun getMatchingSearches(query: String?): ArrayList<String>? {
        return manager.getYourHomeMatchingSearches(query, this, searchLocation)
    }

    /**
     * Left empty, so region search results never change this search.
     */
    override fun onRegionSearchResultUpdated(
        query: String?,
        searches: ArrayList<String>?
    ) {
    }
}
