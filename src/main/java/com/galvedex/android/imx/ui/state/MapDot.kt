package com.galvedex.android.imx.ui.state

import androidx.annotation.StringRes
import com.galvedex.android.imx.MediaId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.viewer.impl.R

/**
 * A dot on the floor plan marking where a photo was taken or a panorama stands. The selected photo
 * or panorama carries the direction it looks in.
 */
sealed interface MapDot {
    val id: MediaId
    val position: MapDotPosition
    val roomName: String?

    /** What a screen reader says the dot is. */
    @get:StringRes
    val dotContentDescriptionRes: Int

    data class PanoDot(
        override val id: PanoramaId,
        override val position: MapDotPosition,
        override val roomName: String?,
    ) : MapDot {
        override val dotContentDescriptionRes: Int get() = R.string.nimx_ally_map_dot_pano_content_description
    }

    data class SelectedPanoDot(
        override val id: PanoramaId,
        override val position: MapDotPosition,
        override val roomName: String?,
        val direction: MapDotViewDirection,
    ) : MapDot {
        override val dotContentDescriptionRes: Int get() = R.string.nimx_ally_map_dot_selected_pano_content_description
    }

    data class PhotoDot(
        override val id: PhotoId,
        override val position: MapDotPosition,
        override val roomName: String?,
    ) : MapDot {
        override val dotContentDescriptionRes: Int get() = R.string.nimx_ally_map_dot_photo_content_description
    }

    data class SelectedPhotoDot(
        override val id: PhotoId,
        override val position: MapDotPosition,
        override val roomName: String?,
        val viewDirection: MapDotViewDirection,
    ) : MapDot {
        override val dotContentDescriptionRes: Int get() = R.string.nimx_ally_map_dot_selected_photo_content_description
    }
}
