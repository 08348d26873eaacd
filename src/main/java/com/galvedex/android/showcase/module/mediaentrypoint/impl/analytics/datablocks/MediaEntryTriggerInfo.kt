/*
 * Gives the media entry point's trigger blocks for its impression and its two tile clicks. No
 * entry passes arguments, so source, type, location and object all use the constructor defaults.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the media entry point's clickstream events.
 */
enum class MediaEntryTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
    SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
    SHOWCASE_HDP_VSX_ENTRY_TILE_CLICKED,
    ;
}
