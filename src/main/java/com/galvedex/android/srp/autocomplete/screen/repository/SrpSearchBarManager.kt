/*
 * Declares the search bar actions: text, saved, current-location and school searches, clearing the
 * text and chips, toggling autocomplete suppression, and closing the autocomplete screen.
 */
package com.galvedex.android.srp.autocomplete.screen.repository

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.analytics.SuggestedSearchType

interface SrpSearchBarManager {
    /**
     * submit defaults to true, so a caller that passes only the query gets true.
     */
    fun executeSearch(
        search: String,
        submit: Boolean = true,
    )

    fun executeSavedSearch()

    /**
     * isNewChipExpected defaults to false when omitted.
     */
    fun clearSearchAndChips(isNewChipExpected: Boolean = false)

    fun clearSearchBarFocus()

    fun executeCurrentLocationSearch()

    fun executeSchoolSearch(query: String, suggestedSearchType: SuggestedSearchType)

    fun suppressAutocompleteSearches(suppress: Boolean)

    fun handlePointOfInterestChipClear(filter: HomeSearchFilter)
    fun closeSrpAutocompleteScreen()
    fun onListingTypeTabSelected()
}
