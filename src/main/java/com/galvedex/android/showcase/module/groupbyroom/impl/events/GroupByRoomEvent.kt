/*
 * Defines the closed set of clicks, interactions and load failures raised by the group-by-room
 * section. Each event is a data class carrying the pano, photo or room ids that identify what was
 * involved. Because the interface is sealed, a when over GroupByRoomEvent can be exhaustive, and
 * events compare by value.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomTab

sealed interface GroupByRoomEvent : ShowcaseEvent {

    /**
     * photoId is private, so it still counts in equals, hashCode and toString but cannot be read
     * from outside.
     */
    data class OnPanoFullscreenClicked(
        val panoId: String?,
        private val photoId: String?,
        val startAngle: Float?,
    ) : GroupByRoomEvent

    /**
     * Event to track clicking on the floorplan
     */
    data class OnRoomFloorplanClicked(private val photoId: String?, val floorPlanInfo: ShowcaseEventFloorPlanInfo?) :
        GroupByRoomEvent

    data class OnPanoFailedToLoad(
        val panoId: String?,
        val imageUrl: String?,
    ) : GroupByRoomEvent

    data class On3dTourInteraction(
        val panoId: String?,
    ) : GroupByRoomEvent

    data class OnGroupByRoomImageFailedToLoad(
        val roomId: String?,
        val imageUrl: String?,
    ) : GroupByRoomEvent

    data class OnShowcaseMediaImageClick(val photoId: String?) : GroupByRoomEvent

    /**
     * Unlike most events here, every field is non-null.
     */
    data class OnRoomMediaTabClicked(
        val roomId: String,
        val roomTab: RoomTab,
        val roomName: String,
    ) : GroupByRoomEvent

    data class OnVirtualStagingButtonClicked(
        val photoId: String,
    ) : GroupByRoomEvent

    data class On3dHomeButtonClicked(
        val panoId: String?,
    ) : GroupByRoomEvent
}
