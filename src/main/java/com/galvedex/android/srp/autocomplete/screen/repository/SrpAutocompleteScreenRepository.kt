package com.galvedex.android.srp.autocomplete.screen.repository

import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.srp.autocomplete.screen.repository.domain.SrpAutocompleteDomain
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import kotlinx.coroutines.flow.SharedFlow

/**
 * Repository to abstract how we fetch autocomplete results to the screen
 */
interface SrpAutocompleteScreenRepository : SuggestedSearchesManagerInterface.SuggestedSearchCallback {

    /**
     * Outgoing data flow to the Autocomplete screen
     */
    val domainFlow: SharedFlow<SrpAutocompleteDomain>

    /**
     * NLS related, whether the edit location search sheet is still in action.
     */
    var isInNlsEditMode: Boolean

    /**
     * Current search text. An autocomplete response is applied only when its prefix equals this
     * value exactly, so a response for an earlier prefix is dropped, and a null prefix never
     * matches. Setting it does not update the UI; call updateDomain afterwards.
     * clearAutocompleteSuggestions resets it to an empty string along with the categories and
     * results.
     */
    var search: String

    /**
     * Recent searches (saved search items)
     */
    var recentSearches: List<RecentSearchInfo>

    /**
     * Recent Search Suggestion Row to be shown under Recent Searches and Above Suggested Search Results
     */
    var suggestedSearches: List<String>

    /**
     * Uncategorized Results from Address Autocomplete API
     */
    var autocompleteResults: List<AutocompleteQuery.Result>

    /**
     * Shorthand for keeping track whether we should show Recent Searches or Suggestions
     */
    var showRecentSearches: Boolean

    /**
     * The collections container in Jump Back In
     */
    var jbiCollections: CollectionsQuery.Collections?

    /**
     * Set to true if Jump Back In Recent Searches experiment is enabled
     */
    var isJbiEnabled: Boolean

    /**
     * Category-specific Suggestions, When the user selects a Suggestion,
     * the search box text should be modified with the suggested text.
     *
     * Example:
     * - user types "zillow ho"
     * - when they select "Zillow Home Loans", the search box text should be updated to "Zillow Home Loans"
     */
    var postTypeCategoryInfo: List<AutocompleteQuery.Category>

    /**
     * SRP's own [SrpSearchBarManager]. Used when the auto complete has been selected.
     */
    var searchBarManager: SrpSearchBarManager?

    /**
     * Push the current version of the Domain data to the UI.
     */
    fun updateDomain()

    /**
     * This is called to clear out any auto complete suggestions as the user types in a new search string.
     */
    fun clearAutocompleteSuggestions()

    /**
     * This refreshes just the jump back in collections without making a call to the suggestion api.
     */
    fun updateJbiCollections()
}
