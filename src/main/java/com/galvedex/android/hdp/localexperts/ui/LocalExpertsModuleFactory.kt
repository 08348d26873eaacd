package com.galvedex.android.hdp.localexperts.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the local experts module.
 */
interface LocalExpertsModuleFactory {
    fun create(state: LocalExpertsState): HdpModuleType
}
