package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Creates the building page's data chip module from its state.
 */
interface BdpDataChipModuleFactory : HdpModuleTypeFactory<BdpDataChipState>
