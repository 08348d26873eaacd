/*
 * Produces the ordered list of header tab buttons for a room, each pairing a text resource, an
 * icon and a RoomTab type.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.showcase.R.string
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderTabButton
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomTab
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GroupByRoomHeaderTabsStateBuilder @Inject constructor() {

    fun buildTabs(roomInfo: RoomInfo): List<RoomHeaderTabButton> {
        val photoTab = RoomHeaderTabButton(
            textResId = string.showcase_room_photos,
            iconResId = drawable.ic_cn_photos_outline,
            tabType = RoomTab.PHOTOS,
        )

        // The tour label comes from this module's R class, while the photos label comes from the
        // showcase R class imported as string.
        val threeDTourTab = RoomHeaderTabButton(
            textResId = com.galvedex.android.showcase.module.groupbyroom.impl.R.string.showcase_room_3d_tour,
            iconResId = drawable.ic_cn_three_dimensional_outline,
            tabType = RoomTab.TOUR,
        )

        // The photos tab always comes first, and the tour tab is added only when the room has a
        // pano. Example: no pano gives [PHOTOS], and with a pano the list is [PHOTOS, TOUR].
        return listOfNotNull(
            photoTab,
            threeDTourTab.takeIf { roomInfo.pano != null }
        )
    }
}
