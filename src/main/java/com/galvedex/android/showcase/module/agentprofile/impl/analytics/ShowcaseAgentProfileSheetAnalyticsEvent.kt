/*
 * Defines the closed set of agent profile sheet events that AgentProfileSheetAnalyticsUseCase
 * accepts. There is one display event that carries how long the sheet was shown, four click events
 * with no data, and a social media click that carries the link.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface ShowcaseAgentProfileSheetAnalyticsEvent : ShowcaseAnalyticsEvent {
    /**
     * The use case records this only when displayTime is at least 1000.
     */
    data class OnAgentProfileSheetDisplayed(
        val displayTime: Long,
    ) : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentNameClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentReviewsClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentPhoneNumberClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    data object OnAgentWebsiteLinkClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    /** The sheet's contact-agent button was tapped. */
    data object OnContactAgentCtaClicked : ShowcaseAgentProfileSheetAnalyticsEvent

    /**
     * The link's subtype chooses which platform-specific semantic constant gets recorded.
     */
    data class OnAgentSocialMediaLinkClicked(
        val socialMediaLink: SocialMediaLink,
    ) : ShowcaseAgentProfileSheetAnalyticsEvent
}
