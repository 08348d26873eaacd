/*
 * Builds the panorama view state for a room, or returns null when the room has no pano. It takes
 * the start angle and media from the pano, the first photo's id for full-screen viewing, and alt
 * text formatted from the room name.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GroupByRoomPanoStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun build(
        roomInfo: RoomInfo
    ): RoomPanoState? {
        // The let block runs only when a pano exists, so the alt-text string is fetched only in
        // that case. Inside the block, it refers to the non-null pano.
        return roomInfo.pano?.let {
            RoomPanoState(
                roomId = roomInfo.roomId,
                fullScreenPhotoId = roomInfo.photos.firstOrNull()?.id,
                startAngle = it.startAngle,
                roomPano = it.panoMediaInfo.toMediaImageState(
                    stringProvider = stringProvider,
                    altString = stringProvider.getString(
                        R.string.showcase_hdp_room_pano_description,
                        roomInfo.name
                    )
                )
            )
        }
    }
}
