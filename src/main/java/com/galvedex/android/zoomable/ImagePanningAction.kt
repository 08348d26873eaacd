package com.galvedex.android.zoomable

import androidx.compose.ui.geometry.Offset

/**
 * An accessibility panning step of a zoomed image, carrying the offset change it applies.
 */
sealed class ImagePanningAction {
    abstract val offset: Offset

    data class PanLeft(override val offset: Offset) : ImagePanningAction()

    data class PanRight(override val offset: Offset) : ImagePanningAction()

    data class PanUp(override val offset: Offset) : ImagePanningAction()

    data class PanDown(override val offset: Offset) : ImagePanningAction()
}
