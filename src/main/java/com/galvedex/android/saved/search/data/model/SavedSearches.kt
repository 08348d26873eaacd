package com.galvedex.android.saved.search.data.model

/**
 * The user's saved searches split into For Sale and For Rent lists, with the page each list is
 * shown up to and whether each has more searches than its first page shows.
 */
data class SavedSearches(
    val forSale: List<SavedSearch> = emptyList(),
    val forRent: List<SavedSearch> = emptyList(),
    val forSalePage: Int = 1,
    val forRentPage: Int = 1,
    val hasMoreForSalePages: Boolean = false,
    val hasMoreForRentPages: Boolean = false,
)
