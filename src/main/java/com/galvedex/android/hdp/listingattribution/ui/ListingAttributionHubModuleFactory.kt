package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built listing attribution state into the hub module a listing page shows.
 */
interface ListingAttributionHubModuleFactory {
    fun create(stateResult: HdpUiStateResult<ListingAttributionHubState>): ListingAttributionHubModuleType
}
