/*
 * Lists the group-by-room clickstream events as envelope blocks. No constant passes arguments, so
 * each one takes the constructor's default value for all four template and type ids.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the group-by-room media module's clickstream events.
 */
enum class GroupByRoomEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    /**
     * Unlike the semantic set, this set has ROOM_IMX_ENTRY_POINT_CLICKED. It lacks the fullscreen
     * tour, floor plan and photo clicks.
     */
    SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
    SHOWCASE_HDP_ROOM_MEDIA_LOADED,
    SHOWCASE_ROOM_3D_TOUR_INTERACTION,
    SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED,
    SHOWCASE_ROOM_PANO_TAB_CLICKED,
    SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
    ;
}
