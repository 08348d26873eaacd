/*
 * Pairs a room id with the style used to highlight it. The companion's default() builds an entry
 * with the Default style, for callers that need no custom color.
 */
package com.galvedex.android.floorplan

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.RoomId

data class HighlightedVirtualSpace(
    val id: RoomId,
    val highlightStyle: VirtualSpaceHighlightStyle
) {
    init { ReaperInternal.logMethodEntry(-1847261283446964212) }

    companion object {
        init { ReaperInternal.logMethodEntry(4273596911239038263) }
        fun default(roomId: RoomId): HighlightedVirtualSpace {
            return HighlightedVirtualSpace(
                id = roomId,
                highlightStyle = VirtualSpaceHighlightStyle.Default
            )
        }
    }
}
