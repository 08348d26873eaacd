package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.domain.FloorPlan

/**
 * Builds the floor plan image of the for-sale media list; null when there is no floor plan.
 */
interface DefaultFloorPlanViewStateBuilder {
    fun create(floorPlan: FloorPlan?, virtualTourIsLms: Boolean): MediaImageState?
}
