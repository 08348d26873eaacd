/*
 * Routes agent profile sheet events to three sinks: analytics, user-facing actions such as dialing
 * or opening URLs, and telemetry. Anvil contributes this class into a multibound set of
 * ShowcaseEventHandler implementations within the HDP compose view-model scope. handle returns
 * false for events of any other type and dispatches its own to one private method per case. Click
 * handlers log link telemetry first, then analytics, and then launch the action, and most of them
 * do nothing when their target is null.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.ShowcaseAgentProfileSheetAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
internal class ShowcaseAgentProfileSheetEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {
    /**
     * Returns true for any event of this family, even when the chosen method does nothing because
     * its payload is null. The type check smart-casts the event, so the when is exhaustive over
     * the sealed subtypes.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is ShowcaseAgentProfileSheetEvent) return false

        when (event) {
            is ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked -> onAgentPhoneClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked -> onAgentProfileLinkClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed -> onAgentProfileSheetDisplayed(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked -> onAgentReviewsClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked -> onAgentSocialLinkClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked -> onAgentWebsiteClicked(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad -> onAgentProfileSheetFailedToLoad(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad -> onAgentProfileSheetImageFailedToLoad(event)
            is ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed -> onAgentProfileSheetLoadingDisplayed(event)
        }

        return true
    }

    /**
     * A null phone drops the click entirely, with no analytics and no dialer. Unlike link clicks,
     * a phone click logs no telemetry.
     */
    private fun onAgentPhoneClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentPhoneClicked) {
        if (event.phone != null) {
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentPhoneNumberClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchDialer(event.phone))
        }
    }

    private fun onAgentProfileLinkClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileLinkClicked) {
        // The null check smart-casts profileUrl to String for the calls below; clicking the name
        // opens the profile as an internal URL.
        if (event.profileUrl != null) {
            logLinkClickTelemetry(event.profileUrl)
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentNameClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(event.profileUrl))
        }
    }

    private fun onAgentProfileSheetDisplayed(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetDisplayed) {
        // Telemetry fires only when displayLength is 1000 or more. For example, 999 is skipped and
        // 1000 is logged, while the analytics call below runs for every length.
        if (event.displayLength >= 1000L) {
            showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileDisplayed", "displayLength" to event.displayLength)
        }

        showcaseAnalyticsEventHandler.handle(
            ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentProfileSheetDisplayed(
                displayTime = event.displayLength,
            ),
        )
    }

    private fun onAgentReviewsClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentReviewsClicked) {
        if (event.reviewsUrl != null) {
            logLinkClickTelemetry(event.reviewsUrl)
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentReviewsClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(event.reviewsUrl))
        }
    }

    /**
     * There is no null guard here: the link's url goes straight to telemetry and to an external
     * launch, not an internal one.
     */
    private fun onAgentSocialLinkClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentSocialLinkClicked) {
        logLinkClickTelemetry(event.socialMediaLink.url)
        showcaseAnalyticsEventHandler.handle(
            ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentSocialMediaLinkClicked(
                socialMediaLink = event.socialMediaLink,
            ),
        )
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.socialMediaLink.url))
    }

    private fun onAgentWebsiteClicked(event: ShowcaseAgentProfileSheetEvent.OnAgentWebsiteClicked) {
        logLinkClickTelemetry(event.url)
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentWebsiteLinkClicked)
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.url))
    }

    private fun onAgentProfileSheetFailedToLoad(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetFailedToLoad) {
        // Logs even when error is null and passes the null through as the errorMessage value.
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileFailedToLoad", "errorMessage" to event.error)
    }

    private fun onAgentProfileSheetImageFailedToLoad(event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetImageFailedToLoad) {
        // Null, empty or whitespace-only image URLs are skipped, so only a non-blank URL is
        // reported.
        if (!event.imageUrl.isNullOrBlank()) {
            showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileImageFailedToLoad", "imageUrl" to event.imageUrl)
        }
    }

    private fun onAgentProfileSheetLoadingDisplayed(
        event: ShowcaseAgentProfileSheetEvent.OnAgentProfileSheetLoadingDisplayed,
    ) {
        // Unlike the displayed event, the loading display is logged at every length, with no
        // threshold and no analytics.
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileLoadingDisplayed", "displayLength" to event.displayLength)
    }

    /**
     * The profile, reviews, social and website clicks all share this method, so they log under one
     * telemetry name keyed by url.
     */
    private fun logLinkClickTelemetry(url: String) {
        showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.agentProfileLinkClicked", "url" to url)
    }

    private companion object
}
