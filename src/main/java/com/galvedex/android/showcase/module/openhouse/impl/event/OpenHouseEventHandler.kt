/*
 * Handles open-house events for the compose view-model scope, where it is contributed as one of a
 * set of event handlers. For OnOpenHouseDisplayed it always forwards the display time to
 * analytics, and sends telemetry only when that time reaches the threshold. It then returns true
 * to report the event as handled. Any other event gets false, leaving it to other handlers.
 */
package com.galvedex.android.showcase.module.openhouse.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.openhouse.impl.analytics.OpenHouseAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class OpenHouseEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {

    private companion object {
        private const val DISPLAY_DURATION_THRESHOLD_MS = 1000L
    }

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        return when (event) {
            is OpenHouseEvent -> when (event) {
                is OpenHouseEvent.OnOpenHouseDisplayed -> {
                    showcaseAnalyticsEventHandler.handle(OpenHouseAnalyticsEvent.OnOpenHouseStickerDisplayed(event.displayTime))
                    // A display time of 999 skips telemetry, while 1000 sends it; the analytics
                    // call above fires in both cases.
                    if (event.displayTime >= DISPLAY_DURATION_THRESHOLD_MS) {
                        showcaseTelemetryHandler.handleTelemetry(
                            "ShowcaseHDP.openHouseDisplayed",
                            *arrayOf("displayLength" to event.displayTime),
                        )
                    }
                    true
                }
            }

            else -> false
        }
    }
}
