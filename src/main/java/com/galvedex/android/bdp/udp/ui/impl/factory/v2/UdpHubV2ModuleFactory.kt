/*
 * Wraps a unit details state result in the refreshed hub module so the module framework can place
 * it on the page.
 */
package com.galvedex.android.bdp.udp.ui.impl.factory.v2

import com.galvedex.android.bdp.udp.ui.impl.v2.UdpHubV2Module
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/**
 * Creates the hub module of the refreshed unit details page.
 */
class UdpHubV2ModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<BdpUdpState>> {
    override fun create(state: HdpUiStateResult<BdpUdpState>): HdpModuleType {
        // Each call builds a new module from the given result; nothing is kept between calls.
        return UdpHubV2Module(state)
    }
}
