/*
 * Moves the photo screen to a chosen carousel photo and rebuilds the location state around it.
 * process returns the state unchanged for a null reference. Otherwise the reference is resolved to
 * a media id and carousel index, and the room and floor holding that id are looked up. The
 * content's index, source and toggle are then updated along with fresh floor plan and room picker
 * states from the injected builders.
 */
package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.getMediaState
import com.galvedex.android.imx.statebuilder.PhotoScreenFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.RoomPickerStateBuilder
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.RoomId
import com.galvedex.android.zmv.photos.ui.state.indexOfMediaId

class SelectPhotoActionProcessor(
    private val photoScreenFloorPlanStateBuilder: PhotoScreenFloorPlanStateBuilder,
    private val roomPickerStateBuilder: RoomPickerStateBuilder,
) {
    private fun internalSelectPhoto(
        tabState: ImxState.TabState,
        photo: PhotoReference,
        selectedRoomId: RoomId?,
        imxData: ImxData.Success,
    ): ImxState.TabState {
        val content = tabState.photoScreenState.contentState

        // ById searches the carousel for the id; ByIdAndIndex uses the given index as is.
        val (mediaId, index) =
            when (photo) {
                is PhotoReference.ById ->
                    photo.photoId to
                        content.photos.indexOfMediaId(photo.photoId)

                is PhotoReference.ByIdAndIndex ->
                    photo.photoId to photo.index
            }
        // Any index outside 0 until photos.size, including a negative one, leaves the tab state
        // unchanged.
        val carouselItem = content.photos.getOrNull(index) ?: return tabState

        // Location related state empty if there is no room/floor for this photoId.
        val selectedRoom =
            if (selectedRoomId != null) {
                imxData.rooms.firstOrNull { it.id == selectedRoomId }
            } else {
                null
            } ?: imxData.rooms.firstOrNull { room -> room.photoIds.contains(mediaId) }
        // The floor is always found by media id, even when a room was given explicitly.
        val selectedFloor = imxData.floors.firstOrNull { floor -> floor.photoIds.contains(mediaId) }

        // Items without a high-res photo force Mls; otherwise the screen's high-res source is
        // used, so an earlier toggle to Mls is reset whenever a photo is selected.
        val source =
            if (carouselItem.highResPhoto != null) {
                content.highResPhotoSource
            } else {
                HighResTogglePhotoSource.Mls
            }
        val mediaState = carouselItem.getMediaState(source)

        // Shows only when this item has both versions, the same rule the screen builder applies to
        // the first photo.
        val shouldShowToggle = carouselItem.highResPhoto != null && carouselItem.mlsPhoto != null
        val newScreenState =
            tabState.photoScreenState.copy(
                contentState =
                    tabState.photoScreenState.contentState.copy(
                        currentIndex = index,
                        photoSource = source,
                        showHighResToggle = shouldShowToggle,
                    ),
                floorPlanBottomSheetState =
                    photoScreenFloorPlanStateBuilder.build(
                        imxData = imxData,
                        selectedPhotoId = mediaState?.id,
                    ),
                roomPickerState =
                    roomPickerStateBuilder.build(
                        imxData = imxData,
                        tabType = TabType.PHOTOS,
                        selectedRoomId = selectedRoom?.id,
                        selectedFloorId = selectedFloor?.id,
                    ),
            )

        return tabState.copy(photoScreenState = newScreenState)
    }

    /**
     * selectedRoomId defaults to null, so callers without a room fall back to the room found by
     * media id.
     */
    fun process(
        photo: PhotoReference?,
        selectedRoomId: RoomId? = null,
        imxState: ImxState.TabState,
        imxData: ImxData.Success,
    ) = photo
        ?.let { internalSelectPhoto(imxState, it, selectedRoomId, imxData) }
        ?: imxState
}
