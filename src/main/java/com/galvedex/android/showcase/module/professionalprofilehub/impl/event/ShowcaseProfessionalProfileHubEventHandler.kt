/*
 * Turns professional profile hub events into telemetry, analytics and, for contact taps, a contact
 * action. It is contributed into a multibound set of ShowcaseEventHandler in the compose
 * view-model scope, and it returns false for any other ShowcaseEvent so it does not claim it.
 * Contact taps send analytics, then telemetry, then the ContactAgent action tagged with the hub
 * location. Hub taps send telemetry with a location attribute. Display events send telemetry only
 * once they reach the duration threshold.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.professionalprofilehub.event.ShowcaseProfessionalProfileHubEvent
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseProfessionalProfileHubEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // Past this check the event is smart-cast, so the when below is exhaustive over the sealed
        // interface and needs no else branch.
        if (event !is ShowcaseProfessionalProfileHubEvent) {
            return false
        }
        when (event) {
            is ShowcaseProfessionalProfileHubEvent.OnContactAgentClicked -> {
                showcaseAnalyticsEventHandler.handle(ShowcaseProfessionalProfileHubAnalyticsEvent.OnContactCtaClicked)
                showcaseTelemetryHandler.handleTelemetry(PROFESSIONAL_PROFILE_HUB_CONTACT_CTA_CLICKED)
                showcaseActionHandler.handle(ShowcaseAction.ContactAgent(ContactFormLocation.PROFESSIONAL_PROFILE_HUB))
            }
            is ShowcaseProfessionalProfileHubEvent.OnHubClicked -> {
                // The entry point click carries the pair location=AGENT_PROFILE_HUB as an extra
                // attribute.
                showcaseTelemetryHandler.handleTelemetry(PROFESSIONAL_PROFILE_ORGANIC_ENTRY_POINT_CLICKED,
                    PROFESSIONAL_PROFILE_STATE to PROFESSIONAL_PROFILE_HUB)
            }
            is ShowcaseProfessionalProfileHubEvent.OnHubDisplayed -> {
                // The check is inclusive: a duration of 1000 is reported, while 999 sends nothing.
                if (event.displayDuration >= PROFESSIONAL_PROFILE_HUB_DISPLAY_THRESHOLD)
                    showcaseTelemetryHandler.handleTelemetry(PROFESSIONAL_PROFILE_HUB_DISPLAYED)
            }
        }
        // Every hub event returns true, including a display below the threshold, so it counts as
        // handled even when nothing is sent.
        return true
    }

    private companion object {
        const val PROFESSIONAL_PROFILE_HUB_CONTACT_CTA_CLICKED = "ShowcaseHDP.agentProfileHubCTATap"
        const val PROFESSIONAL_PROFILE_ORGANIC_ENTRY_POINT_CLICKED = "ShowcaseHDP.agentProfileEntryPointClicked"
        const val PROFESSIONAL_PROFILE_HUB_DISPLAYED = "ShowcaseHDP.agentProfileHubDisplayed"
        const val PROFESSIONAL_PROFILE_STATE = "location"
        const val PROFESSIONAL_PROFILE_HUB = "AGENT_PROFILE_HUB"

        // Minimum display duration before the hub is reported as displayed
        const val PROFESSIONAL_PROFILE_HUB_DISPLAY_THRESHOLD = 1000L
    }
}
