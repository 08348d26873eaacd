package com.galvedex.android.webservices.property

/**
 * Which listings a search or lookup returns: MLS listings, non-MLS listings, or both. Sent by
 * name.
 */
enum class ListingCategoryFilter {
    MLS,
    NONMLS,
    ALL
}
