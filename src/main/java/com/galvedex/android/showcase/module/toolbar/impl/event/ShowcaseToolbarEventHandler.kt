/*
 * Handles this module's own sealed ShowcaseToolbarEvent cases by sending telemetry and, for two of
 * them, analytics. It returns false for any other ShowcaseEvent so that other handlers in the
 * multibound set can take it.
 */
package com.galvedex.android.showcase.module.toolbar.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.toolbar.impl.analytics.ShowcaseToolbarAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseToolbarEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is ShowcaseToolbarEvent) return false

        // The when is an expression and is exhaustive over the sealed interface, so a new subtype
        // will not compile until a branch is added here.
        return when(event) {
            is ShowcaseToolbarEvent.OnAgentImageFailedToLoad -> {
                // Only fire the event if we have an image url and it isn't blank.
                if (!event.imageUrl.isNullOrBlank()) {
                    // For example, imageUrl "   " or null sends nothing, but a non-blank URL is
                    // sent as the "imageUrl" attribute.
                    showcaseTelemetryHandler.handleTelemetry(
                        "ShowcaseHDP.agentImageFailedToLoad",
                        "imageUrl" to event.imageUrl,
                    )
                }

                // Returns true even when telemetry was skipped, so a missing URL still counts as
                // handled.
                true
            }

            ShowcaseToolbarEvent.OnAgentProfileIconClicked -> {
                // The location is always the fixed "IMAGE_AVATAR" because this event comes only
                // from the avatar icon.
                showcaseTelemetryHandler.handleTelemetry(
                    "ShowcaseHDP.agentProfileEntryPointClicked",
                    "location" to "IMAGE_AVATAR",
                )

                // Telemetry is sent before analytics here, so an exception from telemetry would
                // stop the analytics call.
                showcaseAnalyticsEventHandler.handle(ShowcaseToolbarAnalyticsEvent.OnAgentProfileIconClicked)

                true
            }

            ShowcaseToolbarEvent.OnMenuOpened -> {
                showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.menuOpened")

                // Opening the menu is logged as the overflow-menu analytics event.
                showcaseAnalyticsEventHandler.handle(ShowcaseToolbarAnalyticsEvent.OnOverflowMenuOpened)

                true
            }
        }
    }
}
