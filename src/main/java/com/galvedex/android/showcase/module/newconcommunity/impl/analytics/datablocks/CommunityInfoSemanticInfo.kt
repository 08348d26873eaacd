package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the new-construction community info module's clickstream events.
 */
enum class CommunityInfoSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    COMMUNITY_INFO_VIEW,
    ;
}
