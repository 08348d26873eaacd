/*
 * Holds search result totals and per-category counts, any of which may be absent.
 */
package com.galvedex.android.data

data class SearchResultCount @JvmOverloads constructor(
    val totalMatching: Int?,
    val displayResultsCount: Int?,
    val listingCategoryCounts: List<ListingCategoryCount>?,
    val ungroupedResultCount: Int? = null,
    val restrictedListingCount: Int? = null
)
