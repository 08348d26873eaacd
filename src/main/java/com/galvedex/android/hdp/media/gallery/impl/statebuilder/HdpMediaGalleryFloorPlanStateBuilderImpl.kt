/*
 * Wraps a floor plan's viewer URL in gallery floor-plan state, or returns null so the caller adds
 * no floor plan tab.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import javax.inject.Inject

/**
 * HdpMediaGalleryFloorPlanStateBuilder designs the state object the UI will take
 * in to power the gallery floor plan section.
 */
class HdpMediaGalleryFloorPlanStateBuilderImpl @Inject constructor() {
    fun build(floorPlan: FloorPlan?): HdpMediaFloorPlanState? {
        floorPlan?.viewerUrl?.let { hdpFloorPlanDomain ->
            return HdpMediaFloorPlanState(hdpFloorPlanDomain)
        } ?: run {
            return null
        }
    }
}
