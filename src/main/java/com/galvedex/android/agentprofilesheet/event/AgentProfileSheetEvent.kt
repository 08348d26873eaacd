/*
 * Defines every event the agent profile sheet can report, from dismissals and load failures to
 * taps on its links. The interface is sealed, so a `when` over these events must cover each case.
 * Each event carries only the data that case needs.
 */
package com.galvedex.android.agentprofilesheet.event

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink

sealed interface AgentProfileSheetEvent {
    data class OnDismiss(val displayLength: Long) : AgentProfileSheetEvent
    data class OnLoadingPlaceholderDismiss(val displayLength: Long) : AgentProfileSheetEvent
    data class OnImageFailedToLoad(val imageUrl: String?) : AgentProfileSheetEvent
    data class OnProfileFailedToLoad(val errorMessage: String?) : AgentProfileSheetEvent
    /**
     * Unlike the other link events, the website URL is non-null, so a sender must already hold a
     * URL to raise it.
     */
    data class OnAgentWebsiteClicked(val url: String) : AgentProfileSheetEvent
    data class OnAgentPhoneClicked(val phone: String?) : AgentProfileSheetEvent
    data class OnAgentReviewsClicked(val reviewsUrl: String?) : AgentProfileSheetEvent
    data class OnAgentProfileLinkClicked(val profileUrl: String?) : AgentProfileSheetEvent
    data class OnAgentSocialLinkClicked(val socialMediaLink: SocialMediaLink) : AgentProfileSheetEvent
}
