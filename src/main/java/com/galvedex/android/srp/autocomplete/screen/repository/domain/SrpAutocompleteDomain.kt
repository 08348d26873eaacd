package com.galvedex.android.srp.autocomplete.screen.repository.domain

import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery

/**
 * State for the screen. Contains lists to be displayed in the view.
 */
data class SrpAutocompleteDomain(
    val search: String = "",

    // Search Bar info
    val recentSearches: List<RecentSearchInfo> = listOf(),
    val showRecentSearches: Boolean = false,
    val suggestedSearches: List<String> = listOf(),


    // Autocomplete post type info
    val postTypeCategoryInfo: List<AutocompleteQuery.Category> = listOf(),
    val autocompleteResults: List<AutocompleteQuery.Result> = listOf(),

    val useLegacyMenuItemSizes: Boolean = false,
    val isJbiEnabled: Boolean = false,
    val jbiCollections: CollectionsQuery.Collections? = null
)
