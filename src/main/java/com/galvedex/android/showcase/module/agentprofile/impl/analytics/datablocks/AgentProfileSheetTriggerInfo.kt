/*
 * Trigger blocks for the agent profile sheet's events, matching the envelope constants name for
 * name. No constant passes arguments, so every trigger name takes the constructor default.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Trigger blocks of the agent profile sheet's clickstream events.
 */
enum class AgentProfileSheetTriggerInfo(
    override val triggerSourceNm: String = "",
    override val triggerTypeNm: String = "",
    override val triggerLocationNm: String = "",
    override val triggerObjectNm: String = "",
) : ShowcaseClickstreamTriggerInfo {
    SHOWCASE_AGENT_PROFILE_CONTACT_AGENT_CLICKED,
    SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
    SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
    SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
    SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
    /**
     * One constant covers all social networks, as on the envelope side.
     */
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED,
    SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
    ;
}
