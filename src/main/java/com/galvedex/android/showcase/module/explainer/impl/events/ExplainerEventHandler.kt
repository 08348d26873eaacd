/*
 * Routes explainer events from the showcase screen to the injected analytics, telemetry and action
 * handlers. `handle` claims only `ExplainerEvent` instances: it dispatches on the subtype, runs
 * that case's handler calls in sequence, and returns true. Any other event returns false
 * untouched. Display events always send analytics but send telemetry only when the display time
 * reaches a threshold. The learn-more and contact-agent clicks record telemetry first and then
 * trigger a `ShowcaseAction`.
 */
package com.galvedex.android.showcase.module.explainer.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.explainer.impl.analytics.ExplainerAnalyticsEvent
import javax.inject.Inject

/**
 * Anvil adds this instance to the multibound set of `ShowcaseEventHandler` in
 * `AnvilHdpComposeViewModelScope`, so it is not injected on its own.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
internal class ExplainerEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {

    /**
     * The Boolean result tells the caller whether this handler consumed the event.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean =
        if (event is ExplainerEvent) {
            when (event) {
                is ExplainerEvent.OnButtonDisplayed -> onButtonDisplayed(event)
                ExplainerEvent.OnExplainerButtonClicked -> {
                    showcaseAnalyticsEventHandler.handle(
                        ExplainerAnalyticsEvent.OnExplainerButtonClicked
                    )
                }
                is ExplainerEvent.OnModalDisplayed -> onModalDisplayed(event)
                ExplainerEvent.OnShowcaseModalDismissed -> {
                    showcaseAnalyticsEventHandler.handle(
                        ExplainerAnalyticsEvent.OnExplainerModalDismissed
                    )
                }
                ExplainerEvent.OnShowcaseModalEndDisplayed -> {
                    showcaseAnalyticsEventHandler.handle(
                        ExplainerAnalyticsEvent.OnExplainerModalEndDisplayed)
                }
                is ExplainerEvent.OnLearnMoreClicked -> {
                    // The learn-more tap sends telemetry, then the external URL action, and no
                    // analytics event.
                    showcaseTelemetryHandler.handleTelemetry(
                        "ShowcaseHDP.explainerLearnMoreCTATap"
                    )
                    showcaseActionHandler.handle(
                        ShowcaseAction.LaunchExternalUrl(url = event.url)
                    )
                }
                is ExplainerEvent.OnContactAgentClicked -> onContactAgentClicked(event)
                is ExplainerEvent.OnModalAssetFailedToLoad -> {
                    // The failed asset's URL and load time go to telemetry as key-value pairs
                    // under the keys shown.
                    showcaseTelemetryHandler.handleTelemetry(
                        "ShowcaseHDP.explainerModalAssetFailedToLoad",
                        "imageUrl" to event.url,
                        "loadTime" to event.loadTime
                    )
                }
            }
            // Every `ExplainerEvent` branch reaches this line once its calls have returned, so any
            // explainer event counts as handled.
            true
        } else {
            // Non-explainer events skip every handler here.
            false
        }

    /**
     * For example, a displayTime of 999 sends only the analytics event, while 1000 sends both
     * telemetry and analytics with displayLength 1000.
     */
    private fun onButtonDisplayed(event: ExplainerEvent.OnButtonDisplayed) {
        // Telemetry is only reported for displays lasting at least 1000
        if (event.displayTime >= 1000) {
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.explainerButtonDisplayed",
                "displayLength" to event.displayTime
            )
        }
        // Analytics gets the display length whether or not telemetry was sent.
        showcaseAnalyticsEventHandler.handle(
            ExplainerAnalyticsEvent.OnButtonDisplayed(displayLength = event.displayTime)
        )
    }

    /**
     * This runs three calls in a fixed order: telemetry, analytics, then the contact action.
     */
    private fun onContactAgentClicked(event: ExplainerEvent.OnContactAgentClicked) {
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.explainerContactAgentCTATap"
        )
        showcaseAnalyticsEventHandler.handle(
            ExplainerAnalyticsEvent.OnContactAgentClicked
        )
        // The event's `contactFormLocation` is passed through unchanged to the contact action.
        showcaseActionHandler.handle(
            ShowcaseAction.ContactAgent(
                contactFormLocation = event.contactFormLocation
            )
        )
    }

    /**
     * This follows the same threshold rule as `onButtonDisplayed`, but with the modal's telemetry
     * name and analytics event.
     */
    private fun onModalDisplayed(event: ExplainerEvent.OnModalDisplayed) {
        // Telemetry is only reported for displays lasting at least 1000
        if (event.displayTime >= 1000) {
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.explainerModalDisplayed",
                "displayLength" to event.displayTime
            )
        }
        showcaseAnalyticsEventHandler.handle(
            ExplainerAnalyticsEvent.OnExplainerModalDisplayed(
                displayLength = event.displayTime
            )
        )
    }
}
