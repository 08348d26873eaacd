/*
 * Merges photo dots and pano dots for a single floor into one list, photos first.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.MapDot

class FloorPlanMapDotsStateBuilder(
    private val photoDotStateBuilder: PhotoDotStateBuilder,
    private val panoDotStateBuilder: PanoDotStateBuilder,
) {
    /**
     * A null floor, or both flags set to false, produces an empty list.
     */
    fun build(imxData: ImxData.Success, floor: Floor?, withPhotos: Boolean = true, withPanos: Boolean = true): List<MapDot> {
        // orEmpty turns each skipped or absent part into an empty list so the concatenation always
        // succeeds.
        return (if (withPhotos) floor?.id?.let { photoDotStateBuilder.build(imxData, it, null) } else null).orEmpty() +
            (if (withPanos) floor?.id?.let { panoDotStateBuilder.build(imxData, it, null) } else null).orEmpty()
    }
}
