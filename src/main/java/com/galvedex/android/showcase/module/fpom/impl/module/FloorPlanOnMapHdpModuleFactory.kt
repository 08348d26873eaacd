/*
 * Wraps a FloorPlanOnMapState into a FloorPlanOnMapModule, returned as the generic HdpModuleType.
 */
package com.galvedex.android.showcase.module.fpom.impl.module

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import javax.inject.Inject

class FloorPlanOnMapHdpModuleFactory @Inject constructor() {
    /**
     * Internal, so only this module's code, such as the resolver, can build modules through it.
     */
    internal fun create(state: FloorPlanOnMapState): HdpModuleType {
        return FloorPlanOnMapModule(state = state)
    }
}
