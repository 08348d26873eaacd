package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the agent info module's clickstream events.
 */
enum class AgentInfoSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    AGENT_INFO_HIDE,
    AGENT_INFO_SHOW,
    AGENT_INFO_VIEW,
    ;
}
