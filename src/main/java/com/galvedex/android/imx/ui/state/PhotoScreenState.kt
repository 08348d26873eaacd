/*
 * Combines the carousel content with up to three overlay states, each null by default, into one
 * screen state. It re-exposes the content's index, photo sources, photos and zoom state through
 * getters, and derives immersion from zoom.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.isLargerThanContainer

/**
 * Screen state wrapper for [PhotoContentState] (carousel) state and its optional overlay states
 *
 */
data class PhotoScreenState(
    val contentState: PhotoContentState = PhotoContentState(),
    val peopleProfileState: PeopleProfileState? = null,
    val floorPlanBottomSheetState: FloorPlanBottomSheetState? = null,
    val roomPickerState: RoomPickerState? = null,
) : ImxScreenState {
    /**
     * Each of these getters reads contentState on every access, so a copy with a new contentState
     * reports the new values.
     */
    val currentIndex: Int get() = contentState.currentIndex
    val photoSource: HighResTogglePhotoSource get() = contentState.photoSource
    val highResPhotoSource: HighResTogglePhotoSource get() = contentState.highResPhotoSource
    val photos: List<CarouselMediaState> get() = contentState.photos
    val zoomState: ZoomState get() = contentState.zoomState

    /**
     * The screen counts as immersed exactly when the zoomed content is larger than its container.
     */
    override val isImmersed: Boolean
        get() = zoomState.isLargerThanContainer
}
