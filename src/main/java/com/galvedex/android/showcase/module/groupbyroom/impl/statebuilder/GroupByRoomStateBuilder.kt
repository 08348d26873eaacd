/*
 * Assembles the full list of room states for the group-by-room screen. It first picks one
 * VSX-eligible photo across all rooms. Then, for each room, it asks the header builder for a
 * header and skips the room when that is null. Otherwise it builds the content for the header's
 * selected tab: the photo list for PHOTOS, the pano state for TOUR. Header and content are
 * appended in that order into one flat list.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomTab
import javax.inject.Inject

public class GroupByRoomStateBuilder @Inject constructor(
  private val headerStateBuilder: GroupByRoomHeaderStateBuilder,
  private val imageListStateBuilder: GroupByRoomRoomImageListStateBuilder,
  private val panoStateBuilder: GroupByRoomPanoStateBuilder,
) {
  init {
    ReaperInternal.logMethodEntry(-5375251158171002302L)
  }

  @Suppress("CyclomaticComplexMethod")
  public fun create(
    showcaseDomain: ShowcaseDomain?,
    roomHighlightDomain: RoomHighlightDomain?,
    vsxDomain: VsxDomain?,
    propertyDomain: PropertyDomain,
    isVsxEntryPointEnabled: Boolean,
  ): List<RoomState> {
    // Computed once for all rooms, so only one photo in the whole screen gets the animated button.
    // For rooms A (no eligible photos) and B (p1 not eligible, p2 eligible), the result is p2.
    val firstVsxEligiblePhotoInRooms = if (!isVsxEntryPointEnabled || showcaseDomain == null) {
      null
    } else {
      showcaseDomain.rooms?.firstNotNullOfOrNull { roomInfo ->
        roomInfo.photos.firstOrNull { it.isVsxEligible }
      }
    }

    // A null showcaseDomain or a null rooms list gives an empty result.
    return showcaseDomain?.rooms?.flatMap { roomInfo ->
      val headerRoomState = headerStateBuilder.build(roomInfo, propertyDomain, roomHighlightDomain)
      if (headerRoomState == null) {
        emptyList()
      } else {
        val contentState = when (headerRoomState.selectedTab) {
          RoomTab.PHOTOS -> imageListStateBuilder.build(roomInfo, vsxDomain, firstVsxEligiblePhotoInRooms)
          RoomTab.TOUR -> panoStateBuilder.build(roomInfo)
        }
        // listOfNotNull keeps the header-then-content order and drops any null entry.
        listOfNotNull(headerRoomState, contentState)
      }
    } ?: emptyList()
  }
}
