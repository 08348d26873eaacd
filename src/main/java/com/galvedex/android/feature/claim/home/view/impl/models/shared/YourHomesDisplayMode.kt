package com.galvedex.android.feature.claim.home.view.impl.models.shared

/**
 * What the your-homes list shows: the user's claimed homes, or suggested homes found by location
 * or by an address search. Passed to the list fragment as a serializable argument.
 */
enum class YourHomesDisplayMode {
    CLAIMED_HOMES,
    LOCATION_SEARCH,
    ADDRESS_SEARCH
}
