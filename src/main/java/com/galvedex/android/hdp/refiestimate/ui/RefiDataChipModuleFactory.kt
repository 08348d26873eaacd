package com.galvedex.android.hdp.refiestimate.ui

import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType

/**
 * Builds the refinance data chip module from a refi info state.
 */
interface RefiDataChipModuleFactory {
    fun create(state: RefiInfoState): HdpDataChipModuleType
}
