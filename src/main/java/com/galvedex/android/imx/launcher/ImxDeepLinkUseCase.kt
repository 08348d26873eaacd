/*
 * Turns an ImxInitialConfig into the ImxDeepLinkState the screen should open with. The public
 * method takes the config's view type, or Photos.default when none is set, and hands it to one
 * private builder per tab, while Ufo maps straight to a fixed state. Each builder only reshapes
 * ids taken from the view type: photos resolve a single key, pano keeps only a specific start
 * angle, and floor plan passes the floor id through. The class holds no state, so calls are
 * independent.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.ImxDeepLinkState
import com.galvedex.android.imx.ImxInitialConfig
import com.galvedex.android.imx.ImxPhotoDetails
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.StartAngle
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.photoId
import javax.inject.Inject

@Suppress("unused")
class ImxDeepLinkUseCase @Inject constructor() {
    /**
     * Creates an [ImxDeepLinkState] representing the initial state of the screen for the given [config].
     *
     * Depending on the value of [ImxInitialConfig.viewType], different contexts are populated.
     */
    fun getImxDeepLinkState(
        config: ImxInitialConfig
    ): ImxDeepLinkState =
        when (val viewType = config.viewType ?: ImxViewType.Photos.default) {
            is ImxViewType.Pano ->
                getInitialPanoState(
                    panoramaId = viewType.id?.panoramaId,
                    startAngle = viewType.startAngle,
                )

            is ImxViewType.FloorPlan -> getInitialFloorPlanState(floorId = viewType.id?.floorId)

            is ImxViewType.Photos ->
                getInitialPhotosState(
                    photoIndex = (viewType.imxPhotoDetails as? ImxPhotoDetails.IndexBased)?.index,
                    photoKey = (viewType.imxPhotoDetails as? ImxPhotoDetails.IdBased)?.id?.photoId,
                    photoKeys = config.photoKeys,
                )

            is ImxViewType.Ufo -> ImxDeepLinkState.UFO
        }

    private fun getInitialPhotosState(
        photoIndex: Int?,
        photoKey: PhotoId?,
        photoKeys: List<PhotoId>?,
    ): ImxDeepLinkState {
        // An id-based key always wins; otherwise the index is looked up in photoKeys. A missing
        // index becomes -1, which getOrNull turns into null, as it does for a null list or an
        // out-of-range index: index 2 with keys [a, b] gives a null photo id.
        val initialPhotoKey = photoKey ?: photoKeys?.getOrNull(photoIndex ?: -1)
        return ImxDeepLinkState.PhotoTabDeepLinkState(photoId = initialPhotoKey)
    }

    private fun getInitialPanoState(
        panoramaId: PanoramaId?,
        startAngle: StartAngle?
    ): ImxDeepLinkState {
        // Any start angle other than SpecificAngle leaves the angle null.
        return ImxDeepLinkState.PanoTabDeepLinkState(
            panoramaId = panoramaId,
            startAngle = (startAngle as? StartAngle.SpecificAngle)?.value,
        )
    }

    private fun getInitialFloorPlanState(
        floorId: FloorId?
    ): ImxDeepLinkState {
        // The floor id is passed through unchanged, and null stays null.
        return ImxDeepLinkState.FloorPlanTabDeepLinkState(floorPlanId = floorId)
    }

    private companion object
}
