/*
 * Names a semantic block for each media hub tile click (floor plan, photos, UFO and virtual tour),
 * one per MediaHubTileType kind. Every entry takes the constructor defaults.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the media hub's clickstream events.
 */
enum class MediaHubSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    SHOWCASE_HDP_MEDIA_HUB_FLOOR_PLAN_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_HUB_PHOTOS_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_HUB_UFO_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_HUB_VIRTUAL_TOUR_TILE_CLICKED,
    ;
}
