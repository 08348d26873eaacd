/*
 * Names the semantic blocks of the media entry point's events: one for the impression and one for
 * each kind of tile clicked. Every entry relies on the constructor defaults for its event name and
 * topic tags.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the media entry point's clickstream events.
 */
enum class MediaEntrySemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_3D_HOME_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_ENTRY_FLOORPLAN_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
    SHOWCASE_HDP_MEDIA_ENTRY_PHOTO_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_ENTRY_UFO_TILE_CLICKED,
    SHOWCASE_HDP_MEDIA_ENTRY_VIRTUAL_STAGING_TILE_CLICKED,
    ;
}
