/*
 * Holds the media hub's one trigger block, for tile clicks. It takes no arguments, so its source,
 * type, location and object names come from the constructor defaults.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the media hub's clickstream events.
 */
enum class MediaHubTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
    ;
}
