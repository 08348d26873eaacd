/*
 * Turns user and loading events from the professional profile sheet into telemetry records,
 * analytics events and navigation or contact actions. handle claims only
 * ShowcaseProfessionalProfileSheetEvent instances and hands each subtype to one private method.
 * Click methods send telemetry first, then analytics, then an action. The phone click sends no
 * telemetry, and the load, image and loading events send telemetry only. All telemetry goes
 * through handleTelemetry, which appends an isEnhancedProfile flag read from the experimentation
 * dependency; the class holds no other state.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.agentprofile.impl.analytics.ShowcaseAgentProfileSheetAnalyticsEvent
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

/**
 * Anvil adds this handler to the multibound set of ShowcaseEventHandler instances in the HDP
 * Compose view-model scope, so it sits alongside other handlers rather than replacing one.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class ShowcaseProfessionalProfileSheetEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val professionalProfileExperimentation: ProfessionalProfileExperimentation,
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // Any other event type gets false, meaning this handler did not consume it; after the
        // check, the smart cast lets the when below match the subtypes directly.
        if (event !is ShowcaseProfessionalProfileSheetEvent) return false
        // The when is used as an expression with no else branch, so the compiler requires it to
        // cover every subtype; adding a new sheet event will not compile until a branch is added
        // here.
        return when (event) {
            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalPhoneClicked -> {
                onProfessionalPhoneClicked(event)
                true
            }

            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked -> {
                onProfessionalProfileLinkClicked(event)
                true
            }

            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetDisplayed -> {
                onAgentProfileSheetDisplayed(event)
                true
            }

            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalReviewsClicked -> {
                onProfessionalReviewsClicked(event)
                true
            }

            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked -> {
                onProfessionalSocialLinkClicked(event)
                true
            }

            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked -> {
                onProfessionalWebsiteClicked(event)
                true
            }
            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetFailedToLoad -> {
                onProfessionalProfileSheetFailedToLoad(event)
                true
            }
            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetImageFailedToLoad -> {
                onProfessionalProfileSheetImageFailedToLoad(event)
                true
            }
            is ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetLoadingDisplayed -> {
                onProfessionalProfileSheetLoadingDisplayed(event)
                true
            }
            is ShowcaseProfessionalProfileSheetEvent.OnContactAgentClicked -> {
                onContactAgentClicked()
                true
            }
        }
    }

    private fun onProfessionalPhoneClicked(event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalPhoneClicked) {
        // When phone is null nothing happens at all, neither analytics nor dialer, and unlike the
        // other clicks no telemetry is sent either.
        event.phone?.let { phone ->
            showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentPhoneNumberClicked)
            showcaseActionHandler.handle(ShowcaseAction.LaunchDialer(phone))
        }
    }

    private suspend fun onProfessionalProfileLinkClicked(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileLinkClicked,
    ) {
        // A missing profile URL returns before any telemetry, analytics or navigation, so the
        // three always happen together or not at all.
        val url = event.profileUrl ?: return
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileLinkClicked",
            attributes = arrayOf(
                "url" to url,
            ),
        )
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentNameClicked)
        // Profile and reviews links open as internal URLs, while the social and website links
        // further down open as external URLs.
        showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(url))
    }

    private suspend fun onAgentProfileSheetDisplayed(event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetDisplayed) {
        // The comparison is inclusive: a displayLength of 999 sends only the analytics event,
        // while 1000 also sends the telemetry record.
        if (event.displayLength >= LONG_DISPLAY_THRESHOLD_IN_MILLISECONDS) {
            handleTelemetry(
                eventType = "ShowcaseHDP.agentProfileDisplayed",
                attributes = arrayOf(
                    "displayLength" to event.displayLength,
                ),
            )
        }
        // Analytics receives the display time on every display, whatever its length.
        showcaseAnalyticsEventHandler.handle(
            ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentProfileSheetDisplayed(displayTime = event.displayLength),
        )
    }

    private suspend fun onProfessionalReviewsClicked(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalReviewsClicked,
    ) {
        val url = event.reviewsUrl ?: return
        // This reuses the agentProfileLinkClicked event type from the profile link handler, so
        // telemetry can tell the two clicks apart only by the url attribute.
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileLinkClicked",
            attributes = arrayOf(
                "url" to url,
            ),
        )
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentReviewsClicked)
        showcaseActionHandler.handle(ShowcaseAction.LaunchInternalUrl(url))
    }

    private suspend fun onProfessionalSocialLinkClicked(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalSocialLinkClicked,
    ) {
        // socialMediaLink is read without a null check, so this path has no early return and
        // always completes all three steps.
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileLinkClicked",
            attributes = arrayOf(
                "url" to event.socialMediaLink.url,
            ),
        )
        showcaseAnalyticsEventHandler.handle(
            ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentSocialMediaLinkClicked(
                socialMediaLink = event.socialMediaLink,
            ),
        )
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.socialMediaLink.url))
    }

    private suspend fun onProfessionalWebsiteClicked(event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalWebsiteClicked) {
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileLinkClicked",
            attributes = arrayOf(
                "url" to event.url,
            ),
        )
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnAgentWebsiteLinkClicked)
        showcaseActionHandler.handle(ShowcaseAction.LaunchExternalUrl(event.url))
    }

    private suspend fun onProfessionalProfileSheetFailedToLoad(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetFailedToLoad,
    ) {
        // Only telemetry is sent here, with the error placed under the errorMessage key.
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileFailedToLoad",
            attributes = arrayOf(
                "errorMessage" to event.error,
            ),
        )
    }

    private suspend fun onProfessionalProfileSheetImageFailedToLoad(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetImageFailedToLoad,
    ) {
        // A null, empty or whitespace-only URL suppresses the telemetry record, because such a
        // value cannot identify which image failed.
        if (!event.imageUrl.isNullOrBlank()) {
            handleTelemetry(
                eventType = "ShowcaseHDP.agentProfileImageFailedToLoad",
                attributes = arrayOf(
                    "imageUrl" to event.imageUrl,
                ),
            )
        }
    }

    private suspend fun onProfessionalProfileSheetLoadingDisplayed(
        event: ShowcaseProfessionalProfileSheetEvent.OnProfessionalProfileSheetLoadingDisplayed,
    ) {
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileLoadingDisplayed",
            attributes = arrayOf(
                "displayLength" to event.displayLength,
            ),
        )
    }

    private suspend fun onContactAgentClicked() {
        // The array passed is empty, but handleTelemetry still appends the experiment flag, so the
        // record carries exactly one attribute.
        handleTelemetry(
            eventType = "ShowcaseHDP.agentProfileContactButtonClicked",
            attributes = emptyArray(),
        )
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentProfileSheetAnalyticsEvent.OnContactAgentCtaClicked)
        showcaseActionHandler.handle(ShowcaseAction.ContactAgent(ContactFormLocation.PROFESSIONAL_PROFILE_SHEET))
    }

    private suspend fun handleTelemetry(
        eventType: String,
        attributes: Array<Pair<String, Any?>>,
    ) {
        // The experiment is queried again on every telemetry call instead of once per handler, so
        // each record carries the value current at the time it is sent.
        val isEnhanced = professionalProfileExperimentation.isEnhancedAgentProfileEnabled()
        // Array plus Pair yields a new array with the flag last, and the spread operator passes it
        // as varargs. For example, an array holding "url" to x becomes "url" to x followed by
        // "isEnhancedProfile" to true.
        showcaseTelemetryHandler.handleTelemetry(
            eventType = eventType,
            attributes =
                *(attributes + ("isEnhancedProfile" to isEnhanced)),
        )
    }

    private companion object {
        /**
         * The threshold is measured in milliseconds and applies only to the telemetry for a
         * displayed sheet; the loading-displayed event sends telemetry for any length.
         */
        const val LONG_DISPLAY_THRESHOLD_IN_MILLISECONDS: Long = 1000
    }
}
