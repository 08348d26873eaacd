/*
 * Handles persistent media tab events for the showcase screen, and is added by Anvil to the
 * multibound ShowcaseEventHandlers of the compose view-model scope. handle takes only
 * PersistentMediaTabsEvent instances, returning false for any other event and true once one of its
 * own is processed. A display event becomes one telemetry record, except when it comes from the
 * media tiles. A click first reports analytics and then turns its destination into a
 * ShowcaseAction for ShowcaseActionHandler. The handler keeps no state beyond its three injected
 * collaborators.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.domain.LaunchFullscreenVideoDomainPart
import com.galvedex.android.showcase.domain.ShowcaseScrollToTopDomainPart
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.persistentmediatabs.impl.analytics.MediaTabsAnalyticsEvent
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class PersistentMediaTabsEventHandler @Inject constructor(
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler
{
    override suspend fun handle(showcaseEvent: ShowcaseEvent): Boolean
    {
        // The is-check also smart-casts showcaseEvent, which lets the when below cover the two
        // sealed subtypes without an else branch.
        if (showcaseEvent !is PersistentMediaTabsEvent)
            return false

        when (showcaseEvent)
        {
            is PersistentMediaTabsEvent.OnMediaTabsDisplayed ->
                handleMediaTabsDisplayed(showcaseEvent)
            is PersistentMediaTabsEvent.OnMediaTabClicked ->
                handleMediaTabClick(showcaseEvent)
        }

        // True is returned for both subtypes, even when a MEDIA_TILES display sends nothing or a
        // Video click records no analytics.
        return true
    }

    private fun handleMediaTabsDisplayed(
        onMediaTabsDisplayedEvent: PersistentMediaTabsEvent.OnMediaTabsDisplayed
    )
    {
        // Maps the location to the telemetry component name; for example, FLOATING_PILLS with
        // isLargeScreen true gives "ctas", and with false gives "bottomSheet".
        val mediaTabLocationAttributeName = when (onMediaTabsDisplayedEvent.mediaTabLocation)
        {
            MediaTabLocation.HERO_CAROUSEL_PILLS -> "heroGallery"
            MediaTabLocation.FLOATING_PILLS ->
                if (onMediaTabsDisplayedEvent.isLargeScreen) "ctas" else "bottomSheet"
            // This return leaves handleMediaTabsDisplayed entirely, so media tiles never produce
            // display telemetry.
            MediaTabLocation.MEDIA_TILES -> return
        }

        // displayTime is sent unchanged under the displayLength key, together with the component
        // name chosen above.
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.persistentMediaTabsDisplayed",
            "component" to mediaTabLocationAttributeName,
            "displayLength" to onMediaTabsDisplayedEvent.displayTime
        )
    }

    private fun handleMediaTabClick(
        onMediaTabClickedEvent: PersistentMediaTabsEvent.OnMediaTabClicked
    )
    {
        // Analytics runs before the action is dispatched, so the click is already reported by the
        // time the action handler is called.
        trackAnalyticsEvent(
            onMediaTabClickedEvent.destination,
            onMediaTabClickedEvent.mediaTabLocation
        )

        // Photos, SkyTour, FloorPlan and Pano each launch the IMX viewer with their own view type,
        // while Video, Map and VirtualStaging dispatch other actions.
        when (onMediaTabClickedEvent.destination)
        {
            Destination.Photos -> showcaseActionHandler.handle(
                ShowcaseAction.LaunchImx(ImxViewType.Photos.default)
            )
            Destination.SkyTour -> showcaseActionHandler.handle(
                ShowcaseAction.LaunchImx(ImxViewType.Ufo)
            )
            Destination.FloorPlan -> showcaseActionHandler.handle(
                ShowcaseAction.LaunchImx(ImxViewType.FloorPlan.default)
            )
            Destination.Pano -> showcaseActionHandler.handle(
                ShowcaseAction.LaunchImx(ImxViewType.Pano.default)
            )
            // Video launches no viewer; instead one UpdateDomainParts action sets
            // ShowcaseScrollToTopDomainPart and LaunchFullscreenVideoDomainPart to true together.
            Destination.Video -> showcaseActionHandler.handle(
                ShowcaseAction.UpdateDomainParts(
                    listOf(
                        ShowcaseScrollToTopDomainPart(true),
                        LaunchFullscreenVideoDomainPart(true)
                    )
                )
            )
            Destination.Map -> showcaseActionHandler.handle(ShowcaseAction.LaunchMap)
            // The literal "PersistentMediaTabs" is passed as the only argument of
            // LaunchVirtualStaging.
            Destination.VirtualStaging -> showcaseActionHandler.handle(
                ShowcaseAction.LaunchVirtualStaging("PersistentMediaTabs")
            )
        }
    }

    // Chooses the analytics event by location first and destination second. Tile clicks use
    // OnMediaTiles events that carry no location. Pill clicks pass mediaTabLocation along, so
    // FLOATING_PILLS and HERO_CAROUSEL_PILLS stay distinguishable in one event type.
    private fun trackAnalyticsEvent(
        destination: Destination,
        mediaTabLocation: MediaTabLocation
    )
    {
        when (mediaTabLocation)
        {
            MediaTabLocation.MEDIA_TILES ->
            {
                when (destination)
                {
                    // These four IMX destinations share one event that carries the destination
                    // itself. VirtualStaging and Map get their own fixed tile events.
                    Destination.Photos,
                    Destination.SkyTour,
                    Destination.FloorPlan,
                    Destination.Pano -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaTilesImxClick(destination)
                    )
                    Destination.VirtualStaging -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaTilesVsxClick
                    )
                    Destination.Map -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaTilesMapClick
                    )
                    Destination.Video -> {/* video clicks are not tracked */}
                }
            }
            // Both pill locations share this branch; they differ only through the location value
            // passed into each event.
            MediaTabLocation.FLOATING_PILLS, MediaTabLocation.HERO_CAROUSEL_PILLS ->
            {
                when (destination)
                {
                    Destination.Photos,
                    Destination.SkyTour,
                    Destination.FloorPlan,
                    Destination.Pano -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaPillsImxClick(destination, mediaTabLocation)
                    )
                    Destination.VirtualStaging -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaPillsVsxClick(mediaTabLocation)
                    )
                    Destination.Map -> showcaseAnalyticsEventHandler.handle(
                        MediaTabsAnalyticsEvent.OnMediaPillsMapClick(mediaTabLocation)
                    )
                    Destination.Video -> {/* video clicks are not tracked */}
                }
            }
        }
    }

    private companion object
}
