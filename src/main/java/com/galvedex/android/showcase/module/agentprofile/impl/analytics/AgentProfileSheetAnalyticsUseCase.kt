/*
 * Turns agent profile sheet analytics events into recorder calls. handle takes any
 * ShowcaseAnalyticsEvent, claims only the agent profile sheet family and sends each variant to a
 * private track method. Every track method passes the caller's details to the injected recorder,
 * together with three constants of matching name: envelope, trigger and semantic info. Social
 * media clicks share one envelope and one trigger but pick their semantic info by platform. The
 * class holds no state besides the recorder.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetEnvelopeInfo
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetSemanticInfo
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks.AgentProfileSheetTriggerInfo
import javax.inject.Inject

/**
 * Registered into the app-scoped set of ShowcaseAnalyticsUseCase bindings, so it sits beside other
 * use cases that are each offered an event. Its return value tells the caller whether this one
 * took the event.
 */
@ContributesMultibinding(AppScope::class, boundType = ShowcaseAnalyticsUseCase::class)
public class AgentProfileSheetAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {

    /**
     * Returns false only for events outside the agent profile sheet family. Every event of that
     * family returns true, including a display event too short to be recorded, so such an event
     * counts as handled even though nothing is sent.
     */
    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ): Boolean {
        // The smart cast after this check lets the when below match the sealed subtypes
        // exhaustively, so a new event subtype needs its own branch there.
        if (event !is ShowcaseAgentProfileSheetAnalyticsEvent) return false

        when (event) {
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentProfileSheetDisplayed -> {
                // Only record the sheet as displayed once it has been shown long enough
                if (event.displayTime >= 1000L) {
                    // For example, a displayTime of 999 sends nothing, while 1000 or more sends
                    // one displayed event, because the comparison is inclusive.
                    trackShowcaseAgentProfileSheetDisplayed(showcaseAnalyticsDetails)
                }
            }
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentNameClicked -> trackAgentNameClicked(
                showcaseAnalyticsDetails,
            )
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentReviewsClicked -> trackAgentReviewsClicked(
                showcaseAnalyticsDetails,
            )
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentPhoneNumberClicked -> trackAgentPhoneNumberClicked(
                showcaseAnalyticsDetails,
            )
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentWebsiteLinkClicked -> trackAgentWebsiteLinkClicked(
                showcaseAnalyticsDetails,
            )
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnContactAgentCtaClicked -> trackContactAgentCtaClicked(
                showcaseAnalyticsDetails,
            )
            is ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentSocialMediaLinkClicked -> trackAgentSocialMediaLinkClicked(
                showcaseAnalyticsDetails,
                event.socialMediaLink,
            )
        }
        // Reached for every member of the family, whether or not the recorder was called.
        return true
    }

    /**
     * Each track method passes the envelope, trigger and semantic constants that share one event
     * name, along with the details unchanged.
     */
    private fun trackShowcaseAgentProfileSheetDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackAgentNameClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_NAME_CLICKED,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackAgentReviewsClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackAgentPhoneNumberClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackContactAgentCtaClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_CONTACT_AGENT_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_CONTACT_AGENT_CLICKED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_CONTACT_AGENT_CLICKED,
            showcaseAnalyticsDetails,
        )
    }

    private fun trackAgentWebsiteLinkClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED,
            showcaseAnalyticsDetails,
        )
    }

    /**
     * Unlike the other clicks, only the envelope and trigger are fixed here, and the semantic part
     * names the platform of the clicked link.
     */
    private fun trackAgentSocialMediaLinkClicked(
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
        socialMediaLink: SocialMediaLink,
    ) {
        recorder.recordEvent(
            AgentProfileSheetEnvelopeInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED,
            AgentProfileSheetTriggerInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED,
            getSemanticInfoForSocialMediaLink(socialMediaLink),
            showcaseAnalyticsDetails,
        )
    }

    /**
     * Maps each SocialMediaLink subtype to its own semantic constant; for example, a TikTok link
     * yields the TIKTOK-suffixed constant. The when is an expression with no else branch, so every
     * subtype the type allows must have a line here.
     */
    private fun getSemanticInfoForSocialMediaLink(socialMediaLink: SocialMediaLink): AgentProfileSheetSemanticInfo {
        return when (socialMediaLink) {
            is SocialMediaLink.Instagram -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_INSTAGRAM
            is SocialMediaLink.TikTok -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TIKTOK
            is SocialMediaLink.Facebook -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_FACEBOOK
            is SocialMediaLink.LinkedIn -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_LINKEDIN
            is SocialMediaLink.Twitter -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TWITTER
            is SocialMediaLink.YouTube -> AgentProfileSheetSemanticInfo.SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_YOUTUBE
        }
    }
}
