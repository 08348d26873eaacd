/*
 * Lists the group-by-room clickstream events as semantic blocks. No constant passes arguments, so
 * each has the default event name and an empty list of topic tags.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the group-by-room media module's clickstream events.
 */
enum class GroupByRoomSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    /**
     * ROOM_3D_TOUR_FULLSCREEN_CLICKED, ROOM_FLOORPLAN_CLICKED and ROOM_PHOTO_CLICKED have no
     * envelope constant of the same name.
     */
    SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
    SHOWCASE_HDP_ROOM_MEDIA_LOADED,
    SHOWCASE_ROOM_3D_TOUR_FULLSCREEN_CLICKED,
    SHOWCASE_ROOM_3D_TOUR_INTERACTION,
    SHOWCASE_ROOM_FLOORPLAN_CLICKED,
    SHOWCASE_ROOM_PANO_TAB_CLICKED,
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
    SHOWCASE_ROOM_PHOTO_CLICKED,
    ;
}
