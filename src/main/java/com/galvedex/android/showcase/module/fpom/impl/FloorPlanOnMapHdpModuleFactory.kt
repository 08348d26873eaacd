/*
 * Wraps a FloorPlanOnMapState in a new FloorPlanOnMapModule, typed only as HdpModuleType.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState

class FloorPlanOnMapHdpModuleFactory {
	internal fun create(state: FloorPlanOnMapState): HdpModuleType = FloorPlanOnMapModule(state)
}
