package com.galvedex.android.hdp.quickview.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubState

/**
 * Makes the quick view's small listing attribution (source text and icon) from the listing
 * attribution hub's state.
 */
interface MiniMlsModuleFactory {
    fun create(stateResult: HdpUiStateResult<ListingAttributionHubState>): HdpModuleType
}
