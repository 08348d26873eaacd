/*
 * Builds the viewer state for one panorama from loaded tour data. It picks the selected pano, or
 * the first one if there is no match. It finds that pano's localized entry to get its heading and
 * camera position. It then loads the floor OBJ model, blocking the calling thread, to choose
 * between a smooth and a dissolve transition. Finally it lists tap targets for every other
 * localized pano, and returns null only when the data has no panos.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.toPanoState
import com.galvedex.android.imx.panorama.viewer.ui.PanoTransition
import com.galvedex.android.imx.panorama.viewer.ui.PanoramaViewDestination
import com.galvedex.android.imx.ui.state.PanoState
import com.galvedex.android.pano2pano.repo.Pano2PanoDataSource
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.at
import kotlinx.coroutines.runBlocking

public class PanoStateBuilder(
    private val smoothPanoRepo: Pano2PanoDataSource,
    private val dispatcher: CoroutineDispatcherProvider,
) {
    public fun build(
        imxData: ImxData.Success,
        selectedPanoId: PanoramaId?,
        allowSmoothTransition: Boolean,
    ): PanoState? {
        // If selectedPanoId is null or matches nothing, the first pano is used, so the result is
        // null only when imxData.panos is empty.
        val pano = imxData.panos.firstOrNull { pano -> pano.id == selectedPanoId }
            ?: imxData.panos.firstOrNull()

        val panoId = pano?.id
        // The matching localized entry supplies the horizontal angle and camera center below;
        // without one, both are passed on as null.
        val matchingLocalizedPano = if (pano != null && panoId != null) {
            imxData.localizedPanos.findMatching(panoId)
        } else {
            null
        }

        val floorObjUrl = pano?.objUrl
        val floorObj = if (pano != null && floorObjUrl != null) {
            // runBlocking holds the caller's thread until the IO dispatcher finishes the fetch; a
            // failed Result becomes null through getOrNull, which leads to a dissolve transition
            // instead of an error.
            runBlocking(dispatcher.io) {
                smoothPanoRepo.getFloorObj(floorObjUrl.url).getOrNull()
            }
        } else {
            null
        }
        val obj = floorObj

        // A smooth transition needs the floor mesh, so it is chosen only when the OBJ loaded;
        // allowSmoothTransition is carried inside it rather than deciding the case here.
        val panoTransition = if (obj != null) {
            PanoTransition.Smooth(
                obj = obj,
                allowSmoothTransition = allowSmoothTransition,
            )
        } else {
            PanoTransition.Dissolve
        }

        val panoDestinations = imxData.localizedPanos.mapNotNull { localizedPano ->
            val destPanoId = localizedPano.pano.id

            // Do not display a tap target for the current pano.
            if (destPanoId == pano?.id) {
                return@mapNotNull null
            }

            PanoramaViewDestination(
                destPanoId.at(
                    PanoLocation.fromNullableCenter(localizedPano.pano.floorId, localizedPano.cameraCenter())
                ),
                null,
            )
        }
        // locatePano is a lambda, so camera locations for other panos are looked up from imxData
        // only when the state asks for them.
        return pano?.toPanoState(
            horizontalAngle = matchingLocalizedPano?.horizontalAngle,
            panoLocation = PanoLocation.fromNullableCenter(
                pano.floorId, matchingLocalizedPano?.cameraCenter()
            ),
            transition = panoTransition,
            locatePano = { imxData.panoCameraLocation(it) },
            all = panoDestinations,
        )
    }
}
