package com.galvedex.android.zmv.photos.ui.state

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.zmv.photos.ui.PhotographerAttributionState
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zoomable.ZoomState

/**
 * Represents the dynamic state of the photo content, including current index and photo list.
 */
data class PhotoContentState(
    val currentIndex: Int = 0,
    val photos: List<CarouselMediaState> = emptyList(),
    val photoSource: HighResTogglePhotoSource = HighResTogglePhotoSource.Zillow,
    val highResPhotoSource: HighResTogglePhotoSource = HighResTogglePhotoSource.Zillow,
    val zoomState: ZoomState = ZoomState.Default,
    val showHighResToggle: Boolean = false,
    val photographerAttributionState: PhotographerAttributionState? = null
)
