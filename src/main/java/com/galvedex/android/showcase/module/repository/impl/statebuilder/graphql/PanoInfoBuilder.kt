/*
 * Converts a showcase panos fragment into PanoInfo objects, one per pano, in fragment order. Each
 * pano carries its 4K texture as the main media. Only the pano featured on the virtual tour tile
 * also gets a thumbnail.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.PanoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment
import javax.inject.Inject

class PanoInfoBuilder @Inject constructor() {

    internal fun convertShowcasePanosFragment(showcasePanosFragment: ShowcasePanosFragment): List<PanoInfo> {
        // Null when the tile or its pano is missing.
        val featuredTile = showcasePanosFragment.run {
            virtualTourMediaTileFragment.virtualTourMediaTile?.pano
        }
        return showcasePanosFragment.run {
            // The featured pano's thumbnail URL falls back to an empty string rather than null.
            panos.map { pano ->
                // Only the pano shown on the virtual tour tile gets a thumbnail
                val thumbnail =
                    if (pano.entityId == featuredTile?.entityId) ShowcaseMediaInfo(
                        id = pano.entityId,
                        url = featuredTile.textureFileUrls.thumbnail ?: ""
                    )
                    else null
                with(pano) {
                    // The entity id serves both as the PanoInfo id and as the media id for the 4K
                    // texture.
                    PanoInfo(
                        entityId = entityId,
                        startAngle = startAngle,
                        title = title,
                        panoMediaInfo = ShowcaseMediaInfo(
                            id = entityId,
                            url = textureFileUrls.pano4k
                        ),
                        thumbnailMediaInfo = thumbnail
                    )
                }
            }
        }
    }
}
