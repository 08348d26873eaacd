/*
 * Names the trigger blocks of the group-by-room module's clickstream events as
 * ShowcaseClickstreamTriggerInfo constants. No constant passes arguments, so each one's source,
 * type, location and object names all take the empty-string defaults.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the group-by-room media module's clickstream events.
 */
enum class GroupByRoomTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
    SHOWCASE_HDP_ROOM_MEDIA_LOADED,
    SHOWCASE_ROOM_3D_TOUR_INTERACTION,
    SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED,
    SHOWCASE_ROOM_PANO_TAB_CLICKED,
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
    ;
}
