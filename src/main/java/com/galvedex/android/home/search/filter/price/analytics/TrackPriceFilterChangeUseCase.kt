package com.galvedex.android.home.search.filter.price.analytics

import com.galvedex.android.data.HomeSearchFilter

/**
 * Sends the clickstream event of a price filter change made at [PriceFilterChangeLocation].
 */
interface TrackPriceFilterChangeUseCase {
    fun trackEvent(
        location: PriceFilterChangeLocation,
        filter: HomeSearchFilter,
        showInBottomSheet: Boolean
    )
}
