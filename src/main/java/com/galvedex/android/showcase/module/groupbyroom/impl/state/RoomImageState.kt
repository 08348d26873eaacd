/*
 * Wraps one room photo and turns it into a gallery image entry whose events carry the photo and
 * room identifiers.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.ui.ImageGalleryButtonProvider
import com.galvedex.android.showcase.ui.ImageGalleryState

data class RoomImageState(
    val roomId: String,
    private val roomImage: MediaImageState,
    private val lastInRoom: Boolean,
    private val buttonProvider: ImageGalleryButtonProvider?,
) {
    /**
     * Builds the gallery entry with a test tag made from the room id, a click event keyed by the
     * image id, and a load-failure event holding the room id and photo URL.
     */
    internal fun convertToGalleryImageState(): ImageGalleryState.ImageState =
        ImageGalleryState.ImageState(
            roomImage,
            "ROOM_IMAGE_TEST_TAG $roomId",
            GroupByRoomEvent.OnShowcaseMediaImageClick(roomImage.id),
            GroupByRoomEvent.OnGroupByRoomImageFailedToLoad(roomId, roomImage.photoUrl),
            buttonProvider,
        )
}
