package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.getPosition
import kotlin.math.pow

/**
 * A process that selects the photo closest to the given pano dot on the current floor plan,
 * leaving the state unchanged if there is none or it can't be computed.
 */
class SelectClosestPhotoActionProcessor(
    private val selectPhotoActionProcessor: SelectPhotoActionProcessor,
) {
    /**
     * Returns imxState unchanged when the pano id is null, the pano is not in imxData.panos or has
     * no dot on the current floor, or the floor has no photo dot.
     */
    private fun internalSelectClosestPhoto(
        imxState: ImxState.TabState,
        panoId: PanoramaId?,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        panoId ?: return imxState

        val floorPlanState = imxState.floorPlanScreenState.currentFloor

        val pano = imxData.panos.find {
            it.id == panoId
        }
        val mapDots: List<MapDot>? = floorPlanState?.mapDots

        val closestPhoto = mapDots
            ?.let { floorMapDots ->
                val panoPosition = floorMapDots
                    .find {
                        // The return below exits the whole function, not just this lambda.
                        it.id == pano?.id
                    }
                    ?.position
                    ?.getPosition()
                    ?: return imxState

                // Pick the photo dot with the smallest squared distance to the pano dot
                floorMapDots
                    .filterIsInstance<MapDot.PhotoDot>()
                    .minByOrNull {
                        // Squared distance ranks dots the same as true distance. E.g. from (1, 1),
                        // a dot at (4, 5) scores 9 + 16 = 25. On a tie, minByOrNull keeps the
                        // first dot in list order.
                        val position = it.position.getPosition()
                        (position.x - panoPosition.x).pow(2) +
                            (position.y - panoPosition.y).pow(2)
                    }
            }

        // Delegate to selectPhotoActionProcessor if there is an ID for the closest photo
        return closestPhoto?.id?.let { photoId ->
            selectPhotoActionProcessor.process(
                photo = PhotoReference.ById(photoId),
                imxState = imxState,
                imxData = imxData,
            )
        } ?: imxState
    }

    /**
     * Process the select closest photo action.
     */
    fun process(
        panoId: PanoramaId?,
        imxState: ImxState.TabState,
        imxData: ImxData.Success,
    ) = internalSelectClosestPhoto(imxState, panoId, imxData)
}
