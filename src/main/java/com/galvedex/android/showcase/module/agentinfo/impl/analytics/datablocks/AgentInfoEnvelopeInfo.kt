/*
 * Envelope blocks for the agent info module. No constant passes arguments, so all four ids take
 * the constructor defaults.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the agent info module's clickstream events.
 */
enum class AgentInfoEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    /**
     * One envelope covers both show and hide.
     */
    AGENT_INFO_SHOW_HIDE,
    AGENT_INFO_VIEW,
    ;
}
