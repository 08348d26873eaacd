package com.galvedex.android.imx.ui.event

import com.galvedex.android.imx.MediaId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.ui.components.MapDotType

/**
 * There is no else branch, so any new MediaId subtype must add a branch here.
 */
private fun MediaId.toMapDotType(): MapDotType {
    return when (this) {
        is PanoramaId -> MapDotType.PANO
        is PhotoId -> MapDotType.PHOTO
    }
}
