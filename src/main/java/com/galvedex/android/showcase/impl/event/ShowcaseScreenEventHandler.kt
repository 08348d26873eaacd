/*
 * Turns showcase screen events into telemetry or domain-part updates. handle returns false for any
 * event that is not a ShowcaseScreenEvent and true once one of its three cases has run. The
 * displayed event goes to the telemetry handler, while fullscreen exit and scroll-to-top
 * consumption go to the action handler as UpdateDomainParts actions.
 */
package com.galvedex.android.showcase.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.LaunchFullscreenVideoDomainPart
import com.galvedex.android.showcase.domain.ShowcaseFullscreenDomainPart
import com.galvedex.android.showcase.domain.ShowcaseScrollToTopDomainPart
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseScreenEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseActionHandler: ShowcaseActionHandler
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // After this check event is smart-cast, so the when below covers the sealed interface
        // exhaustively with no else branch.
        if (event !is ShowcaseScreenEvent) return false
        when (event) {
            is ShowcaseScreenEvent.OnShowcaseHdpDisplayed -> {
                // A single-column layout reports "largeScreenSingleColumn" and any other layout
                // reports "standard"; showcaseTierName is passed as is, even when null.
                val showcaseLayoutType = if (event.isSingleColumnLayout) "largeScreenSingleColumn" else "standard"
                showcaseTelemetryHandler.handleTelemetry(
                    "ShowcaseHDP.showcaseLayoutDisplayed",
                    "showcaseLayoutType" to showcaseLayoutType,
                    "showcaseTier" to event.showcaseTierName
                )
            }
            ShowcaseScreenEvent.ExitFullscreen -> {
                // Both parts go in one action, so the fullscreen part is cleared and the launch
                // flag is reset together.
                updateDomainParts(
                    ShowcaseFullscreenDomainPart(null),
                    LaunchFullscreenVideoDomainPart(false)
                )
            }
            ShowcaseScreenEvent.ConsumedScrollToTop -> {
                // Resets the scroll-to-top flag to false once the request has been consumed.
                updateDomainParts(ShowcaseScrollToTopDomainPart(false))
            }
        }
        return true
    }

    /**
     * Simple helper function to update a list of domain parts.
     */
    private fun updateDomainParts(vararg domainPart: DomainPart) {
        // The vararg array becomes a list so that all given parts travel in a single action.
        showcaseActionHandler.handle(ShowcaseAction.UpdateDomainParts(domainPart.toList()))
    }

    private companion object
}
