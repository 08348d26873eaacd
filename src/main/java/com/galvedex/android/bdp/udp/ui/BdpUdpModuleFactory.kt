package com.galvedex.android.bdp.udp.ui

import com.galvedex.android.bdp.udp.ui.modules.UdpSpokeModule
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * create suspends, so it can only be called from a coroutine or another suspend function.
 */
interface BdpUdpModuleFactory {
    /**
     * Creates a [UdpSpokeModule] instance with the given parameters.
     * @param stateResult The state result of the BdpUdp screen.
     * @param isUnitPickerRefreshEnabled Determines if the UnitPicker Refresh is enabled.
     */
    suspend fun create(
        stateResult: HdpUiStateResult<BdpUdpState>,
        isUnitPickerRefreshEnabled: Boolean,
    ): UdpSpokeModule
}
