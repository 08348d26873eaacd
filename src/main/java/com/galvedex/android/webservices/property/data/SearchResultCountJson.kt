/*
 * Carries the result counts of a search response, all nullable and decoded by Moshi, including a
 * breakdown per listing category.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchResultCountJson(
    val totalMatchingCount: Int?,
    val displayResultsCount: Int?,
    val ungroupedResultCount: Int?,
    val listingCategoryCounts: List<ListingCategoryCountJson>?,
    val restrictedListingCount: Int?
)
