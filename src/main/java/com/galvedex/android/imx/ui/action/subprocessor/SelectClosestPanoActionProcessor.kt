package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.getPhoto
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.getPosition
import kotlin.math.pow

/**
 * A process that selects the pano closest to the given photo dot on the current floor plan,
 * leaving the state unchanged if there is none or it can't be computed.
 */
class SelectClosestPanoActionProcessor(
    private val selectPanoActionProcessor: SelectPanoActionProcessor,
) {
    /**
     * Returns imxState unchanged when the photo id is null, the photo has no dot on the current
     * floor, or that floor has no pano dot.
     */
    private fun internalSelectClosestPano(
        imxState: ImxState.TabState,
        photoId: PhotoId?,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        photoId ?: return imxState

        val floorPlanState = imxState.floorPlanScreenState.currentFloor

        val mapDots: List<MapDot>? = floorPlanState?.mapDots

        val carouselPhoto = imxData.photos.getPhoto(photoId)

        val closestPano = mapDots?.let { floorMapDots ->
            val photoMapDotPosition = floorMapDots
                .find {
                    // A dot belongs to the photo if its id equals the photo's high-res or MLS
                    // photo id. The return below exits the whole function, not just this lambda.
                    it.id == carouselPhoto?.highResPhoto?.id || it.id == carouselPhoto?.mlsPhoto?.id
                }
                ?.position
                ?.getPosition()
                ?: return imxState

            // Pick the pano dot with the smallest squared distance to the photo dot
            floorMapDots
                .filterIsInstance<MapDot.PanoDot>()
                .minByOrNull {
                    // Squared distance ranks dots the same as true distance, with no square root.
                    // E.g. from (0, 0), dots at (3, 4) and (5, 0) both score 25, and minByOrNull
                    // keeps the first.
                    val position = it.position.getPosition()
                    (position.x - photoMapDotPosition.x).pow(2) +
                        (position.y - photoMapDotPosition.y).pow(2)
                }
        }

        // Delegate to selectPanoActionProcessor if there is an ID for the closest pano
        return closestPano?.id
            ?.let {
                selectPanoActionProcessor.process(
                    panoId = it,
                    allowSmoothTransition = false,
                    imxState = imxState,
                    imxData = imxData,
                )
            } ?: imxState
    }

    /**
     * Process the select closest pano action.
     */
    fun process(
        photoId: PhotoId?,
        imxState: ImxState.TabState,
        imxData: ImxData.Success,
    ) = internalSelectClosestPano(imxState, photoId, imxData)
}
