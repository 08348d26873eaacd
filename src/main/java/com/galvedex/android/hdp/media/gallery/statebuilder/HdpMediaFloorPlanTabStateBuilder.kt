/*
 * Declares the contract that turns a floor plan state into one tab state of the media gallery.
 */
package com.galvedex.android.hdp.media.gallery.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState

interface HdpMediaFloorPlanTabStateBuilder {
    fun build(floorPlanState: HdpMediaFloorPlanState): HdpMediaGalleryTabState
}
