/*
 * Converts a search result count JSON into the SearchResultCount domain model. The totals are
 * copied directly, and the per-category counts pass through two private helpers: one maps the
 * list, the other maps each category enum. A null input at the top or list level returns null.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryCount
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.ListingCategoryCountJson
import com.galvedex.android.webservices.property.data.ListingCategoryJson
import com.galvedex.android.webservices.property.data.SearchResultCountJson

/**
 * Maps SearchResultCountJson to SearchResultCount.
 */
object SearchResultCountMapper : Mapper<SearchResultCountJson, SearchResultCount> {
    override fun map(from: SearchResultCountJson?): SearchResultCount? {
        if (from == null) return null

        // A response without category counts still produces a result, just with null
        // listingCategoryCounts.
        return SearchResultCount(
            totalMatching = from.totalMatchingCount,
            displayResultsCount = from.displayResultsCount,
            listingCategoryCounts = getListingCategoryCount(from.listingCategoryCounts),
            ungroupedResultCount = from.ungroupedResultCount,
            restrictedListingCount = from.restrictedListingCount,
        )
    }

    private fun getListingCategoryCount(from: List<ListingCategoryCountJson>?): List<ListingCategoryCount>? {
        if (from == null) return null

        // Produces one output per input entry, in the same order, with the matching total copied
        // as is.
        return from.map {
            ListingCategoryCount(
                totalMatching = it.totalMatching,
                listingCategory = getListingCategory(it.listingCategory),
            )
        }
    }

    private fun getListingCategory(from: ListingCategoryJson?): ListingCategory {
        // Any value other than MLS or NONMLS, including null, becomes UNKNOWN instead of failing.
        return when (from) {
            ListingCategoryJson.MLS -> ListingCategory.MLS
            ListingCategoryJson.NONMLS -> ListingCategory.NONMLS
            else -> ListingCategory.UNKNOWN
        }
    }
}
