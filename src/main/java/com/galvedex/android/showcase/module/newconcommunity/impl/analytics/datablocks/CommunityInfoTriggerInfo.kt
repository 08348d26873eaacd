/*
 * Holds the community info module's only trigger block, for its view event. It takes no arguments,
 * so its trigger source, type, location and object names come from the constructor defaults.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the new-construction community info module's clickstream events.
 */
enum class CommunityInfoTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    COMMUNITY_INFO_VIEW,
    ;
}
