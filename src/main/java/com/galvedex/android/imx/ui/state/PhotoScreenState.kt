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
     * All carousel properties read through contentState, so overlay states never affect index,
     * photos or zoom.
     */
    override val currentIndex: Int get() = contentState.currentIndex
    override val photoSource: HighResTogglePhotoSource get() = contentState.photoSource
    override val highResPhotoSource: HighResTogglePhotoSource get() = contentState.highResPhotoSource
    override val photos: List<CarouselMediaState> get() = contentState.photos
    override val zoomState: ZoomState get() = contentState.zoomState

    /**
     * Immersed only while the zoomed content exceeds its container; at fit or smaller it is not.
     */
    override fun isImmersed(): Boolean {
        return zoomState.isLargerThanContainer()
    }
}
