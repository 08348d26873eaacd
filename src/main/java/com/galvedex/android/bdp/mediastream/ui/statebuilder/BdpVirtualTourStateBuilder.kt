package com.galvedex.android.bdp.mediastream.ui.statebuilder

import com.galvedex.android.bdp.mediastream.ui.state.BuildingZillowVirtualTourState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * Builds the UI states for a building's virtual tours, either as a third-party media image
 * or as a Zillow virtual tour.
 */
interface BdpVirtualTourStateBuilder {

    /**
     * Both builders take the same photoUrl. The caller chooses whether the tour shows as a media
     * image or as a Zillow tour.
     */
    fun createThirdPartyMediaImageState(photoUrl: String): MediaImageState

    fun createBuildingZillowVirtualTourState(photoUrl: String): BuildingZillowVirtualTourState
}
