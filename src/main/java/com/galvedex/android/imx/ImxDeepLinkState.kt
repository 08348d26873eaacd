/*
 * Targets a deep link can carry: the UFO object, or the floor-plan, photo or panorama tab with an
 * optional id for that tab's media.
 */
package com.galvedex.android.imx

import com.galvedex.android.imx.model.PanoRelativeAngle

sealed interface ImxDeepLinkState {
    data object UFO : ImxDeepLinkState
    data class FloorPlanTabDeepLinkState(val floorPlanId: FloorId? = null): ImxDeepLinkState
    data class PhotoTabDeepLinkState(val photoId: PhotoId? = null): ImxDeepLinkState
    /**
     * The constructor is private; code outside this class builds one through the companion.
     */
    data class PanoTabDeepLinkState private constructor(val panoId: PanoramaId?, val startingAngle: PanoRelativeAngle?): ImxDeepLinkState {
        companion object {
            /**
             * invoke lets callers write PanoTabDeepLinkState(id, angle) as if calling the private
             * constructor.
             */
            operator fun invoke(panoramaId: PanoramaId?, startAngle: PanoRelativeAngle?): PanoTabDeepLinkState =
                PanoTabDeepLinkState(panoId = panoramaId, startingAngle = startAngle)
        }
    }
}
