package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Turns a built market snapshot state into the module a listing page shows.
 */
interface MarketSnapshotModuleFactory {
    fun create(marketSnapshotState: HdpUiStateResult<MarketSnapshotState>): HdpModuleType
}
