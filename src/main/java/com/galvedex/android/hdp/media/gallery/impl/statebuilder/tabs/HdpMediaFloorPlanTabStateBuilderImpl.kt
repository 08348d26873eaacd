/*
 * Wraps an already-built floor plan state in a floor plan gallery tab state, with no dependencies
 * and no other logic.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder.tabs

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaFloorPlanTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFloorPlanTabStateBuilder
import javax.inject.Inject

/**
 * Bound to HdpMediaFloorPlanTabStateBuilder in the Compose view model scope, so injecting that
 * interface there yields this class.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class HdpMediaFloorPlanTabStateBuilderImpl @Inject constructor() : HdpMediaFloorPlanTabStateBuilder {
    /**
     * Each call returns a new tab state around the given floor plan state.
     */
    override fun build(floorPlanState: HdpMediaFloorPlanState): HdpMediaGalleryTabState {
        return HdpMediaFloorPlanTabState(floorPlanState)
    }
}
