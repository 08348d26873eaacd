package com.galvedex.android.showcase.module.agentprofile.impl

import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.showcase.module.agentprofile.impl.events.ShowcaseAgentProfileSheetEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import javax.inject.Inject

/**
 * Mapper class that converts [AgentProfileSheetEvent] instances to unique instances of
 * [ShowcaseAgentProfileSheetEvent].
 */
public class ShowcaseAgentProfileSheetEventMapper @Inject public constructor() {
    /**
     * Map an [AgentProfileSheetEvent] to an applicable [ShowcaseAgentProfileSheetEvent].
     */
    public fun mapToShowcaseHdpUserEvent(
        agentProfileSheetEvent: AgentProfileSheetEvent,
    ): ShowcaseEvent = when (agentProfileSheetEvent) {
        is AgentProfileSheetEvent.OnAgentProfileLinkClicked -> ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked(
            agentProfileSheetEvent.profileUrl,
        )

        is AgentProfileSheetEvent.OnAgentWebsiteClicked -> ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked(
            agentProfileSheetEvent.url,
        )

        is AgentProfileSheetEvent.OnAgentPhoneClicked -> ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked(
            agentProfileSheetEvent.phone,
        )

        is AgentProfileSheetEvent.OnAgentReviewsClicked -> ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked(
            agentProfileSheetEvent.reviewsUrl,
        )

        is AgentProfileSheetEvent.OnAgentSocialLinkClicked -> ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked(
            agentProfileSheetEvent.socialMediaLink,
        )

        is AgentProfileSheetEvent.OnImageFailedToLoad -> ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad(
            agentProfileSheetEvent.imageUrl,
        )

        is AgentProfileSheetEvent.OnLoadingPlaceholderDismiss -> ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed(
            agentProfileSheetEvent.displayLength,
        )

        is AgentProfileSheetEvent.OnDismiss -> ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed(
            agentProfileSheetEvent.displayLength,
        )

        is AgentProfileSheetEvent.OnProfileFailedToLoad -> ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad(
            agentProfileSheetEvent.errorMessage,
        )
    }
}
