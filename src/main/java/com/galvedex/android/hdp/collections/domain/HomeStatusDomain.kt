package com.galvedex.android.hdp.collections.domain

/**
 * Listing status of a home in a collection, as the collection card labels it.
 */
enum class HomeStatusDomain {
    FOR_SALE,
    FOR_RENT,
    NEW_CONSTRUCTION,
}
