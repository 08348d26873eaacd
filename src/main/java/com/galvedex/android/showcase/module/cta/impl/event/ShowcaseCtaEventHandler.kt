package com.galvedex.android.showcase.module.cta.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.cta.event.ShowcaseCtaEvent
import com.galvedex.android.showcase.module.cta.impl.analytics.ShowcaseCtaAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

/**
 * Anvil adds this handler to the event-handler set of the HDP Compose view-model scope.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseCtaEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {
    /**
     * Turns CTA UI events into analytics, navigation actions and telemetry, and returns false for
     * any other event. Every CTA subtype returns true, even a tour request with no form state.
     * Sticky-tap telemetry is sent for every handled tour request, but for contact-agent events
     * only from HDP_MAIN_CTA.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // After this check event is smart-cast, so the when below can cover every CTA subtype with
        // no else branch.
        if (event !is ShowcaseCtaEvent) {
            return false
        }
        return when (event) {
            is ShowcaseCtaEvent.OnContactAgent -> {
                // The location is passed through unchanged. The analytics use case records it only
                // for HDP_MAIN_CTA, but the action below runs for every location.
                showcaseAnalyticsEventHandler.handle(ShowcaseCtaAnalyticsEvent.OnContactAgentClicked(event.contactFormLocation))
                showcaseActionHandler.handle(ShowcaseAction.ContactAgent(event.contactFormLocation))
                if (event.contactFormLocation == ContactFormLocation.HDP_MAIN_CTA) {
                    recordStickyCtaTap(ShowcaseCtaType.ContactAgent)
                }

                true
            }

            is ShowcaseCtaEvent.OnRequestTour -> {
                // A missing tour form state consumes the event with no analytics, action or
                // telemetry.
                val tourState = event.tourFormEntryState ?: return true

                showcaseAnalyticsEventHandler.handle(ShowcaseCtaAnalyticsEvent.OnRequestTourClicked)
                showcaseActionHandler.handle(ShowcaseAction.RequestTour(tourState))
                recordStickyCtaTap(ShowcaseCtaType.RequestTour)

                true
            }

            is ShowcaseCtaEvent.OnStickyCtaDisplayError -> {
                showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.stickyCTADisplayError")
                true
            }

            is ShowcaseCtaEvent.OnStickyCtaDisplaySuccess -> {
                showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.stickyCTADisplaySuccess")
                true
            }
        }
    }

    /**
     * Sends one telemetry event with a single ctaType pair, spread from a one-element array into
     * the vararg parameter.
     */
    private fun recordStickyCtaTap(ctaType: ShowcaseCtaType) {
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.stickyCTATap",
            *arrayOf("ctaType" to ctaType.analyticsTag)
        )
    }

    private val ShowcaseCtaType.analyticsTag: String
        get() = when (this) {
            ShowcaseCtaType.RequestTour -> "tour"
            ShowcaseCtaType.ContactAgent -> "contact"
        }
}
