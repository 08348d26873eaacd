package com.galvedex.android.data

import java.io.Serializable

/**
 * How many results of a search fall in one listing category.
 */
data class ListingCategoryCount(
    val totalMatching: Int?,
    val listingCategory: ListingCategory
) : Serializable
