package com.galvedex.android.home.search.filter.common.tabs

/**
 * The listing-type tabs, in the order they are shown.
 */
enum class ListingTypeTabValue {
    FOR_SALE,
    FOR_RENT,
    SOLD,
}
