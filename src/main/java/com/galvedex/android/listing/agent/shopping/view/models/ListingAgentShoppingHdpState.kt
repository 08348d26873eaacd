package com.galvedex.android.listing.agent.shopping.view.models

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * What the listing agent shopping module is shown for: the home and the surface that shows it.
 */
data class ListingAgentShoppingHdpState(
    val homeMapItem: HomeMapItem,
    val surfaceLocation: ListingAgentSurfaceLocation,
) {
    /**
     * The surfaces that show the module; [locationName] goes with the agent request and
     * [triggerLocation] with the analytics events.
     */
    enum class ListingAgentSurfaceLocation(val locationName: String, val triggerLocation: String) {
        OMHDP_TOP_OF_FUNNEL("OMHDP_TOP_OF_FUNNEL", "omhdp"),
        ODASH_TOP_OF_FUNNEL("ODASH_TOP_OF_FUNNEL", "odash"),
    }
}
