package com.galvedex.android.imx

import com.galvedex.android.imx.model.PanoRelativeAngle

sealed interface ImxDeepLinkState {
    data object UFO : ImxDeepLinkState
    data class FloorPlanTabDeepLinkState(val floorPlanId: FloorId? = null): ImxDeepLinkState
    data class PhotoTabDeepLinkState(val photoId: PhotoId? = null): ImxDeepLinkState
    /**
     * The constructor is private, so code outside this class cannot build one directly.
     */
    data class PanoTabDeepLinkState private constructor(val panoId: PanoramaId?, val startingAngle: PanoRelativeAngle?): ImxDeepLinkState
}
