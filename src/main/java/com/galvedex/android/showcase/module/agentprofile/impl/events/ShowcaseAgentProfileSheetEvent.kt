/*
 * Declares the closed set of agent profile sheet events the UI raises into the showcase eventing
 * system. Because the interface is sealed, the handler's when can cover every case without an else
 * branch. Nullable payloads mark values the handler checks before acting on them.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.events

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

internal sealed interface ShowcaseAgentProfileSheetEvent : ShowcaseEvent {
    data class OnAgentPhoneClicked(val phone: String?) : ShowcaseAgentProfileSheetEvent

    data class OnAgentProfileLinkClicked(val profileUrl: String?) : ShowcaseAgentProfileSheetEvent

    data class OnAgentProfileSheetDisplayed(val displayLength: Long) : ShowcaseAgentProfileSheetEvent

    data class OnAgentReviewsClicked(val reviewsUrl: String?) : ShowcaseAgentProfileSheetEvent

    data class OnAgentSocialLinkClicked(val socialMediaLink: SocialMediaLink) : ShowcaseAgentProfileSheetEvent

    /**
     * Unlike the phone, profile and reviews events, url is non-null here, so the handler uses it
     * without a null check.
     */
    data class OnAgentWebsiteClicked(val url: String) : ShowcaseAgentProfileSheetEvent

    data class OnAgentProfileSheetFailedToLoad(val error: String?) : ShowcaseAgentProfileSheetEvent

    data class OnAgentProfileSheetImageFailedToLoad(val imageUrl: String?) : ShowcaseAgentProfileSheetEvent

    data class OnAgentProfileSheetLoadingDisplayed(val displayLength: Long) : ShowcaseAgentProfileSheetEvent
}
