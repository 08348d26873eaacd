/*
 * Wraps a FloorPlanOnMapState in a new FloorPlanOnMapModule, typed only as HdpModuleType.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import javax.inject.Inject

class FloorPlanOnMapHdpModuleFactory @Inject constructor() {
	internal fun create(state: FloorPlanOnMapState): HdpModuleType = FloorPlanOnMapModule(state)
}
