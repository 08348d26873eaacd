/*
 * Consumes ShowcaseDemoListingEvent values as one of the ShowcaseEventHandler implementations in
 * the HDP compose view-model scope, turning them into telemetry and actions. handle returns false
 * for any other ShowcaseEvent and true once a demo event is processed. A launch records a metric
 * with the demo name. A data failure records a metric when a message exists and then opens the
 * demo URL in a browser. A banner click opens a fixed URL in a custom tab.
 */
package com.galvedex.android.showcase.module.demolistings.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseDemoListingEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
) : ShowcaseEventHandler {
    private companion object {
        const val EVENT_DEMO_DATA_FETCH_FAILED_METRIC_KEY =
            "ShowcaseHDP.demoListingFailedToLoad"
        const val ERROR_MESSAGE = "errorMessage"
        const val DEMO_NAME = "demoName"
        const val DEMO_LISTING_EVENT = "demoListingEvent"
        const val DEMO_LISTING_LAUNCHED = "ShowcaseHDP.demoListingLaunched"
        const val DEMO_BANNER_LINK_URL = "https://www.listing-tours.example/solutions/listing-showcase"
    }

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // The early return also smart-casts event, so the when below is exhaustive over the sealed
        // interface without an else branch.
        if (event !is ShowcaseDemoListingEvent) return false
        when (event) {
            is ShowcaseDemoListingEvent.OnDemoListingLaunched -> {
                // Both metrics in this handler carry DEMO_LISTING_EVENT set to true alongside the
                // demo name.
                showcaseTelemetryHandler.handleTelemetry(
                    DEMO_LISTING_LAUNCHED,
                    *arrayOf(
                        DEMO_NAME to event.demoName,
                        DEMO_LISTING_EVENT to true
                    ),
                )
            }

            is ShowcaseDemoListingEvent.OnDemoDataFailure -> {
                // A null exception message skips only the metric; the URL launch below still runs.
                event.exception?.let {
                    showcaseTelemetryHandler.handleTelemetry(
                        EVENT_DEMO_DATA_FETCH_FAILED_METRIC_KEY,
                        *arrayOf(
                            ERROR_MESSAGE to it,
                            DEMO_NAME to event.demoName,
                            DEMO_LISTING_EVENT to true
                        ),
                    )
                }
                // The failed demo's URL is still opened, with forceBrowser set to true.
                showcaseActionHandler.handle(
                    ShowcaseAction.LaunchExternalUrl(
                        url = event.url,
                        forceBrowser = true,
                    )
                )
            }

            is ShowcaseDemoListingEvent.OnDemoBannerLinkClicked -> {
                showcaseActionHandler.handle(
                    ShowcaseAction.LaunchCustomTab(
                        url = DEMO_BANNER_LINK_URL
                    )
                )
            }
        }
        // True is returned for every demo event, including a failure that had no message.
        return true
    }
}
