/*
 * Semantic blocks for the agent profile sheet's events. No constant passes arguments, so
 * semanticEventNm and topicTagTxt take the constructor defaults, and the topic tags are an empty
 * list.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic blocks of the agent profile sheet's clickstream events.
 */
enum class AgentProfileSheetSemanticInfo(
    override val semanticEventNm: String = "",
    override val topicTagTxt: List<String> = emptyList(),
) : ShowcaseSemanticInfo {
    SHOWCASE_AGENT_PROFILE_CONTACT_AGENT_CLICKED,
    SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
    SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
    SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
    SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
    /**
     * These six constants, one per network, all pair with the single SOCIAL_MEDIA_LINK_CLICKED
     * envelope and trigger block.
     */
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_FACEBOOK,
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_INSTAGRAM,
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_LINKEDIN,
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TIKTOK,
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TWITTER,
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_YOUTUBE,
    SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
    ;
}
