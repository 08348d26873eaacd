/*
 * Trigger blocks for the agent info module. No constant passes arguments, so all four trigger
 * names take the constructor defaults.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the agent info module's clickstream events.
 */
enum class AgentInfoTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    /**
     * Show and hide share this block; only the semantic blocks tell them apart.
     */
    AGENT_INFO_SHOW_HIDE,
    AGENT_INFO_VIEW,
    ;
}
