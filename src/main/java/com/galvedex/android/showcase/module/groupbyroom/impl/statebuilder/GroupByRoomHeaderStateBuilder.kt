/*
 * Assembles the complete header state for one room: the tab buttons, the selected tab, the floor
 * plan, the pano image, and whether the room appears in the highlight data. Tab and floor-plan
 * work go to the two injected builders. The selected tab comes from a per-room TabStateDomainPart
 * held in the property domain's results, or else from the first built tab. The whole header is
 * null when no tab can be chosen.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.TabStateDomainPart
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GroupByRoomHeaderStateBuilder @Inject constructor(
    private val tabsStateBuilder: GroupByRoomHeaderTabsStateBuilder,
    private val floorPlanStateBuilder: GroupByRoomHeaderFloorPlanStateBuilder,
    private val stringProvider: StringProvider
) {
    fun build(
        roomInfo: RoomInfo,
        propertyDomain: PropertyDomain,
        roomHighlightDomain: RoomHighlightDomain?
    ): RoomHeaderState? {
        val tabs = tabsStateBuilder.buildTabs(roomInfo = roomInfo)
        // Only a Success whose part really is a TabStateDomainPart counts. Loading, Error, a
        // missing key or a part of another type all yield null, and the header then falls back to
        // the default tab.
        val tabStateDomainPart = when (
            val tabStateResult =
                propertyDomain.domainPartResults[TabStateDomainPart.identifierForRoomId(
                    roomId = roomInfo.roomId)
                ]
        ) {
            is DomainPartResult.Success -> tabStateResult.domainPart as? TabStateDomainPart
            is DomainPartResult.Error, null -> null
            is DomainPartResult.Loading -> null
        }

        // Example: with no stored part and tabs [PHOTOS, TOUR], PHOTOS is selected. With a stored
        // TOUR, TOUR wins even if the built list lacks it.
        val selectedTab = tabStateDomainPart?.roomTab ?: tabs.firstOrNull()?.tabType
        // Without a stored tab and with an empty tab list, no header is built at all.
        selectedTab ?: return null

        // This checks key presence only, so a key mapped to a null value still counts as synced. A
        // null domain or null map gives false.
        val highlightExists = roomHighlightDomain
            ?.highlightMap
            ?.containsKey(roomInfo.floorMapRoomId) ?: false

        // fullScreenPhotoId is the first photo's id, or null when the room has no photos.
        return RoomHeaderState(
            roomId = roomInfo.roomId,
            roomName = roomInfo.name,
            fullScreenPhotoId = roomInfo.photos.firstOrNull()?.id,
            floorPlan = floorPlanStateBuilder.buildFloorPlanState(
                roomInfo = roomInfo,
                roomHighlightDomain = roomHighlightDomain
            ),
            selectedTab = selectedTab,
            tabs = tabs,
            isRoomHighlightSynced = highlightExists,
            roomPano = roomInfo.pano?.panoMediaInfo?.toMediaImageState(
                stringProvider = stringProvider,
                altString = stringProvider.getString(
                    R.string.showcase_hdp_room_pano_description,
                    roomInfo.name
                )
            )
        )
    }
}
