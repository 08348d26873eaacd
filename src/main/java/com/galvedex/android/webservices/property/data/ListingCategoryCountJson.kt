package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Nullable fields let an absent count stay null instead of 0, so callers must null-check before
 * unboxing.
 */
@JsonClass(generateAdapter = true)
data class ListingCategoryCountJson(
    val totalMatching: Int?,
    val listingCategory: ListingCategoryJson?
)
