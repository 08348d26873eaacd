package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.gql.fragment.ImxPanosFragment
import com.galvedex.android.imx.model.Pano
import com.galvedex.android.imx.model.panoRelativeAngle

/**
 * Present a model from [ImxPanosFragment] in a more easily-consumable state.
 *
 * @property imxPanoDestinationsBuilder Converts the destinations of each pano.
 *
 * @see ImxPanosFragment
 */
class ImxPanosFragmentBuilder @Inject constructor(
    private val imxPanoDestinationsBuilder: ImxPanoDestinationsBuilder,
) {
    /**
     * Convert a [ImxPanosFragment] into a [Pano] list.
     *
     * @param imxPanosFragment Pano media data.
     * @return List of [Pano] items. Empty if [imxPanosFragment] or underlying data are null.
     */
    fun convertImxPanosFragment(imxPanosFragment: ImxPanosFragment?): List<Pano> =
        imxPanosFragment
            ?.panos
            ?.map { pano ->
                Pano(
                    id = pano.entityId.panoramaId,
                    floorId = pano.floorId.floorId,
                    startAngle = pano.startAngle.panoRelativeAngle,
                    title = pano.title,
                    url = pano.textureFileUrls.pano4k,
                    destinations = imxPanoDestinationsBuilder
                        .convertImxPanoDestinations(pano.destinations),
                )
            }
            ?: emptyList()
}
