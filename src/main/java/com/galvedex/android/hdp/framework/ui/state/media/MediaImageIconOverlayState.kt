package com.galvedex.android.hdp.framework.ui.state.media

import androidx.compose.ui.Alignment

/**
 * State for the optional icon overlay to place on top of a media image.
 *
 * @param iconResId icon resource id
 * @param paddingState where padding should be applied around the image
 * @param alignment The alignment of the overlay into the parent composable.
 */
public data class MediaImageIconOverlayState(
    val iconResId: Int,
    val paddingState: PaddingState = PaddingState(),
    val alignment: Alignment = Alignment.TopEnd,
)
