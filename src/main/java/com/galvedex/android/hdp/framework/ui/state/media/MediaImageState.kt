package com.galvedex.android.hdp.framework.ui.state.media

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Only photoUrl is required. aspectRatio defaults to 1.36, imageScale to Crop, imageAlignment to
 * Center, and every other field defaults to null.
 */
data class MediaImageState(
    val photoUrl: String,
    val id: String? = null,
    val contentDescription: String? = null,
    val onClickLabel: String? = null,
    val aspectRatio: Float? = 1.36f,
    val imageScale: ContentScale = ContentScale.Crop,
    val imageHeightPx: Int? = null,
    val imagePaddingTopPx: Int? = null,
    val tagState: MediaImageTagState? = null,
    val iconOverlayState: MediaImageIconOverlayState? = null,
    val errorResId: Int? = null,
    val index: Int? = null,
    val imageBlur: Int? = null,
    val imageAlignment: Alignment = Alignment.Center,
)
