/*
 * Hub factory that wraps whatever state result it is given, success or not, in a UdpHubModule. It
 * needs no dependencies, so it can be injected through an empty constructor.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.udp.ui.impl.UdpHubModule
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class UdpHubModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<BdpUdpState>> {
    override fun create(state: HdpUiStateResult<BdpUdpState>): UdpHubModule {
        return UdpHubModule(state)
    }
}
