/*
 * Turns a FetchListingAgent action into the ListingAgentRequest sent to the data layer, carrying
 * only its zpid and locationName.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentRequest
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase.Action.FetchListingAgent

/**
 * Change these extensions to constructors
 */

internal fun FetchListingAgent.mapToDataModel(): ListingAgentRequest {
    return ListingAgentRequest(
        zpid = zpid,
        locationName = locationName,
    )
}
