package com.galvedex.android.hdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleType
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState
import javax.inject.Inject

/**
 * Wraps each state result in a new [ListingAttributionHubModule], which draws the attribution once
 * the state has loaded and nothing while it loads or after an error.
 */
@ContributesBinding(AppScope::class)
class ListingAttributionHubModuleFactoryImpl @Inject constructor() : ListingAttributionHubModuleFactory {
    override fun create(stateResult: HdpUiStateResult<ListingAttributionHubState>): ListingAttributionHubModuleType =
        ListingAttributionHubModule(stateResult)
}
