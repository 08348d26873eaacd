/*
 * Builds the autocomplete screen state from a domain snapshot. It first derives the listing-type
 * tab from the app and the current search filter. It then chooses pre-type or post-type categories
 * by search length and returns both values together in the screen state.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder

import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.srp.autocomplete.screen.repository.domain.SrpAutocompleteDomain
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteScreenState
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

class SrpAutocompleteScreenStateBuilder
@Inject
constructor(
    private val categoryStateBuilder: SrpAutocompleteCategoryStateBuilder,
    private val buildInfo: BuildInfo,
    private val searchFilterManager: SearchFilterManagerInterface
) {
    fun build(domain: SrpAutocompleteDomain): SrpAutocompleteScreenState {
        // The rentals app gets no tab. Otherwise the rentals flag beats recently sold, which beats
        // the for-sale default, so a filter that includes both rentals and sold maps to FOR_RENT.
        val listingTypeTab = when {
            buildInfo.app == App.RENTALS -> null
            searchFilterManager.filter.isIncludeRentals -> ListingTypeTabValue.FOR_RENT
            searchFilterManager.filter.isIncludeRecentlySold -> ListingTypeTabValue.SOLD
            else -> ListingTypeTabValue.FOR_SALE
        }
        // Searches shorter than three characters show the pre-type categories instead of autocomplete results
        val categories = if (domain.search.length < 3) {
            // Only the pre-type path receives the tab, for shaping recent-search rows. A
            // two-character search such as "ab" lands here, while "abc" takes the post-type path.
            categoryStateBuilder.buildPreTypeCategories(
                recentSearchesInfo = domain.recentSearches,
                suggestedSearchStrings = domain.suggestedSearches,
                isJbiEnabled = domain.isJbiEnabled,
                jbiCollections = domain.jbiCollections,
                listingTypeTab = listingTypeTab,
            )
        } else {
            categoryStateBuilder.buildPostTypeCategories(
                search = domain.search,
                categories = domain.postTypeCategoryInfo,
                autocompleteResults = domain.autocompleteResults
            )
        }
        // The tab is returned on both paths, even when the post-type categories ignored it.
        return SrpAutocompleteScreenState(categories, listingTypeTab)
    }
}
