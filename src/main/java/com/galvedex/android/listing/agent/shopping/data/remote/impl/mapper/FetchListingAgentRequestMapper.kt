/*
 * Converts a ListingAgentRequest into the network request model by copying its zpid and location
 * name across unchanged.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.FetchListingAgentRequest
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentRequest

fun ListingAgentRequest.mapToNetworkModel(): FetchListingAgentRequest {
    return FetchListingAgentRequest(
        zpid = zpid,
        locationName = locationName
    )
}
