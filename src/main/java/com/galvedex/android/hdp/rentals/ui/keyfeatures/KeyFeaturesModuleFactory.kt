package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Builds the key features module for a state.
 */
interface KeyFeaturesModuleFactory {
    fun create(state: KeyFeaturesState): HdpModuleType
}
