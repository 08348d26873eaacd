/*
 * Contract for turning a costs-and-fees UI state result, plus a unit selection V2 flag, into an
 * HdpSpokeModule inside a coroutine.
 */
package com.galvedex.android.bdp.costsAndFees.ui

import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface BdpCostsAndFeesModuleFactory {
    suspend fun create(
        stateResult: HdpUiStateResult<BdpCostsAndFeesState>,
        isUnitSelectionV2Enabled: Boolean,
    ): HdpSpokeModule
}
